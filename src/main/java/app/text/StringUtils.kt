package app.text

object StringUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence): Boolean = text.isEmpty()
}
