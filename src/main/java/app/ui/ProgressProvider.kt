/*
 * Reads a ScrollingNode's scroll state on demand: index 0 returns the current scroll value, and
 * any other index returns the maximum.
 */
package app.ui

class ProgressProvider(
    private val context: ScrollingNode,
    private val index: Int
) : () -> Float {
    override fun invoke(): Float {
        return when (index) {
            0 -> context.state.value.toFloat()
            else -> context.state.maxValue.toFloat()
        }
    }
}
