// Stand-in: the R8 member name of HapticFeedback (HapticFeedback) as called from this package: a(0) = performHapticFeedback(LongPress).
package app.download.state

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal fun HapticFeedback.a(type: Int) = performHapticFeedback(if (type == 0) HapticFeedbackType.LongPress else HapticFeedbackType.TextHandleMove)
