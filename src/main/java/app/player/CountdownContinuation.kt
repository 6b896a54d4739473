/*
 * Decrements remaining once per second until zero, then calls onFinished.
 */
package app.player

import app.ui.Countdown
import kotlinx.coroutines.delay

suspend fun runCountdown(onFinished: () -> Unit, countdown: Countdown) {
    while (countdown.remaining > 0) {
        delay(1000)
        countdown.remaining -= 1
    }
    onFinished()
}
