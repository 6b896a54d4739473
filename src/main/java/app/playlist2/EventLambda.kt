package app.playlist2

import androidx.compose.runtime.MutableState

/** A click that opens (any kind but 2) or closes (kind 2) what [state] shows, e.g. the editor's menu. */
class EventLambda(
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = kind != 2
    }
}
