package reflect.callback

/**
 * Receives each value the platform hands to the split-info callback.
 */
fun interface SplitInfoListener {
    fun onSplitInfo(value: Any?)
}
