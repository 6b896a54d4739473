// Stand-in for the R8 member name j of kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl): j(value) sets the value.
package app.player

import kotlinx.coroutines.flow.MutableStateFlow

internal fun <T> MutableStateFlow<T>.j(value: T) {
    this.value = value
}
