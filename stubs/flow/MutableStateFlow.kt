// Stand-in for flow.MutableStateFlow: kotlinx.coroutines.flow.MutableStateFlow.
package flow

interface MutableStateFlow : kotlinx.coroutines.flow.MutableStateFlow<Any?>
