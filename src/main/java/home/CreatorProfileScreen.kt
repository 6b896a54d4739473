/*
 * Shows a creator's profile page: a scaffold whose title is the loaded display name or a fallback
 * string, over a centred body chosen from the view model's uiState. When a profile is present the
 * body is a lazy list filled by RouteBuilderLambda kind 1. Otherwise it is a spinner, a not-found
 * message, or the error text with a retry that calls loadProfile again. Clicks in the list go
 * straight to the navigation callbacks passed in.
 */
package home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.creator.profile.CreatorProfileViewModel
import app.creator.profile.LoadStatus
import app.navigation.RouteBuilderLambda
import com.cylelia.R

/**
 * The creator profile screen (route c/{handle}): a top bar with the creator's name and a back button, then the list
 * RouteBuilderLambda kind 1 fills (header, playlists, recent uploads). Playlist clicks go to [onOpenPlaylist], upload
 * clicks to [onOpenFile], each with the item's slug.
 */
object CreatorProfileScreen {
    @JvmStatic
    fun show(onBack: () -> Any?, onOpenPlaylist: (Any?) -> Any?, onOpenFile: (Any?) -> Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        // A null modifier falls back to Modifier, and the composable runs under the caller's
        // composer because show itself is not composable.
        val content: @Composable () -> Unit = { CreatorProfile(onBack, onOpenPlaylist, onOpenFile, modifier ?: Modifier) }
        runtime.ComposableCalls.invoke(content, composer, changed)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun CreatorProfile(onBack: () -> Any?, onOpenPlaylist: (Any?) -> Any?, onOpenFile: (Any?) -> Any?, modifier: Modifier) {
        val viewModel: CreatorProfileViewModel = hiltViewModel()
        val state by viewModel.uiState.collectAsState()
        // Read once per recomposition, so the title and the body both use the same profile.
        val profile = state.profile
        Scaffold(
            modifier,
            topBar = {
                TopAppBar(
                    title = { Text(profile?.displayName ?: stringResource(R.string.creator_fallback_name)) },
                    navigationIcon = {
                        IconButton({ onBack() }, Modifier.testTag("creator_back")) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.cd_back))
                        }
                    },
                )
            },
        ) { padding ->
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                // The branches are tested in order, so a present profile wins over LOADING while
                // NOT_FOUND wins over a present profile. For example, a reload with status LOADING
                // and a cached profile still shows the list, not the spinner.
                when {
                    // A profile loaded earlier stays on screen while a reload runs.
                    profile != null && state.status != LoadStatus.NOT_FOUND -> LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                        // The builder needs a receiver that is both an x.g_2 and a LazyListScope.
                        // The anonymous object delegates the LazyListScope part to this list's own
                        // scope.
                        RouteBuilderLambda(profile, null, onOpenPlaylist, onOpenFile, 1).invoke(object : x.g_2, LazyListScope by this {})
                    }
                    state.status == LoadStatus.LOADING -> CircularProgressIndicator()
                    // Reached whether or not a profile was loaded earlier, since the first branch
                    // excludes this status.
                    state.status == LoadStatus.NOT_FOUND -> Text(stringResource(R.string.creator_not_found))
                    else -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // The else branch covers every other status when there is no profile; a
                        // null error shows as an empty line above the retry button.
                        Text(state.error.orEmpty())
                        // Retry calls loadProfile directly, and the state flow then moves the body
                        // through the other branches as the status changes.
                        Button({ viewModel.loadProfile() }) { Text(stringResource(R.string.err_retry)) }
                    }
                }
            }
        }
    }
}
