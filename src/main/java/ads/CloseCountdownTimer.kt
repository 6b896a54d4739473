package ads

import android.app.Dialog
import android.os.CountDownTimer
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * Close-button countdown. Ticks once per second displaying "Ad · Ns"
 * until the minimum watch time completes, then flips to a clickable
 * close button.
 */
class CloseCountdownTimer(
  millis: Long, private val label: TextView, private val closed: Ref.BooleanRef,
  private val onFinished: () -> Unit, private val dialog: Dialog,
) : CountDownTimer(millis, 1000L) {
  /**
   * Rounds up so the label never shows 0s, e.g. 11500 ms left → 11 + 1 = "12s".
   */
  override fun onTick(millisUntilFinished: Long) {
    label.text = "Ad · ${millisUntilFinished / 1000 + 1}s"
  }

  override fun onFinish() {
    // Marks the countdown as done so the zero-timeout path in the provider does not call
    // onFinished again.
    closed.element = true
    onFinished()
    label.text = "✕  Close"
    label.setOnClickListener { dialog.dismiss() }
    // The dialog is non-cancelable during the countdown; back press works only from here.
    dialog.setCancelable(true)
  }
}
