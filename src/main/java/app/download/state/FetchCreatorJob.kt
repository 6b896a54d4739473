/*
 * Looks up a creator by slug in viewModelScope and stores the result in mutablePending.
 */
package app.download.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun fetchCreatorJob(dvm: DownloadViewModel, slug: String) {
    dvm.viewModelScope.launch {
        dvm.mutablePending.value = dvm.creatorRepo.getCreatorBySlug(slug)
    }
}
