// Stand-in for viewmodel.ToggleViewModel: a ViewModel named only by merged-lambda code (no class, no DI index in
// the tree); the copied code only needs its viewModelScope.
package viewmodel

import androidx.lifecycle.ViewModel

class ToggleViewModel : ViewModel()
