package app.fontscale

/**
 * Converts between sp and dp at one font scale.
 */
interface FontScaler {
    fun dpToSp(dp: Float): Float

    fun spToDp(sp: Float): Float
}
