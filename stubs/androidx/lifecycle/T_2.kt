// Stand-in for androidx.lifecycle.T_2, the obfuscated name of lifecycle's ViewModel extension facade in the copied
// code. i(viewModel) hands on to the served viewModelScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object T_2 {
    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
