package app.common

import app.download.state.CountdownState
import app.download.state.Downloading

/** A progress value read from [target] when the bar draws; [kind] picks what is read. */
class CapturedLambda(private val target: Any?, private val kind: Int) : () -> Float {
    override fun invoke(): Float = when (kind) {
        // The countdown's elapsed share, e.g. 3 of 10 seconds left gives 0.7.
        7 -> (target as CountdownState).let { 1f - it.remaining.toFloat() / it.totalSeconds.coerceAtLeast(1) }
        // The download's percent as a fraction, e.g. 40 gives 0.4.
        else -> (target as Downloading).percent / 100f
    }
}
