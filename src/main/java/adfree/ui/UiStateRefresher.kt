/*
 * Fetches the stored credit value, then copies the cached result into the state's credits.
 */
package adfree.ui

class UiStateRefresher(
    private val vm: AdFreeViewModel
) {
    suspend fun refresh() {
        vm.adFree.fetchValue()
        vm.mutableState.value = vm.mutableState.value.copy(credits = vm.adFree.cachedValue)
    }
}
