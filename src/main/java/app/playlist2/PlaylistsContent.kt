/*
 * Builds the playlists screen body. A pull-to-refresh wrapper places the content inside the
 * scaffold padding, and the content shows a spinner, an error with a retry button, an empty
 * placeholder or a grid of cards, depending on the current state. Both classes read a Compose
 * MutableState copy of PlaylistsUiState that the caller must keep in step with the view model,
 * while retry and refresh call PlaylistsViewModel directly. Tapping a card passes its playlist id
 * to the caller.
 */
package app.playlist2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.LoadingIndicator
import app.ui.media.EmptyPlaceholder

class PlaylistsContent(
    private val uiState: MutableState<PlaylistsUiState>,
    private val onOpen: (String) -> Unit,
    private val viewModel: PlaylistsViewModel,
) : Function3<BoxScope, Composer, Int, Unit> {
    /** The playlists screen's top bar pieces (NavigationContent 14-15): [topBarTitle] the title, [backIcon] the back button's icon. */
    companion object {
        @JvmField val topBarTitle: @Composable () -> Unit = { androidx.compose.material3.Text("Playlists") }
        @JvmField val backIcon: @Composable () -> Unit = {
            androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, androidx.compose.ui.res.stringResource(com.cylelia.R.string.cd_back))
        }
    }

    /**
     * The BoxScope and composer given to invoke go to runtime.ComposableCalls, but Content itself
     * is called with currentComposer and 0 as changed.
     */
    override fun invoke(boxScope: BoxScope, composer: Composer, changed: Int) = runtime.ComposableCalls.invoke(content, boxScope, composer, changed)
    private val content: @Composable (BoxScope) -> Unit = { Content(it, currentComposer, 0) }
    @Composable
    fun Content(boxScope: BoxScope, composer: Composer, changed: Int) {
        // Reading uiState.value here subscribes this composition to the state, so it recomposes
        // when the caller replaces the value.
        val state = uiState.value
        // The checks run in order, so loading hides an error, and an error hides the grid even
        // when an earlier load left playlists in the list.
        when {
            state.loading -> LoadingIndicator()
            state.error != null -> Column(
                Modifier
                    .fillMaxSize()
                    .padding(32.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                androidx.compose.material3.Text(state.error, color = MaterialTheme.colorScheme.error)
                // Retry clears the error, and it shows the spinner only if no playlists are
                // loaded.
                Button(onClick = { viewModel.load() }) {
                    androidx.compose.material3.Text("Retry")
                }
            }
            state.playlists.isEmpty() -> EmptyPlaceholder()
            else -> LazyVerticalGrid(
                columns = GridCells.Adaptive(160.dp),
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("playlists_grid"),
            ) {
                // Adaptive(160.dp) fits as many columns of at least 160dp as the width allows. For
                // example, a 360dp width minus 24dp of padding leaves 336dp, and (336 + 12) / (160
                // + 12) gives 2 columns. The keys are playlist ids, which must be unique in the
                // list.
                items(state.playlists, { it.id }) { playlist ->
                    PlaylistCard(playlist = playlist, onClick = { onOpen(playlist.id) })
                }
            }
        }
    }
}

// Wraps the playlists content in a pull-to-refresh container inside the scaffold padding.
@OptIn(ExperimentalMaterial3Api::class)
private class PlaylistsRefreshBody(
    private val viewModel: PlaylistsViewModel,
    private val uiState: MutableState<PlaylistsUiState>,
    private val onOpen: (String) -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = runtime.ComposableCalls.invoke(content, padding, composer, changed)
    private val content: @Composable (PaddingValues) -> Unit = { Content(it, currentComposer, 0) }
    @Composable
    fun Content(padding: PaddingValues, composer: Composer, changed: Int) {
        // isRefreshing follows the refreshing flag, which refresh sets and LoadPlaylistsAction
        // clears, so the indicator stays until that load finishes.
        PullToRefreshBox(
            isRefreshing = uiState.value.refreshing,
            onRefresh = viewModel::refresh,
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
        ) {
            // A new PlaylistsContent is built on every recomposition of this box and runs at once
            // in the box's scope.
            PlaylistsContent(uiState, onOpen, viewModel)(this, currentComposer, 0)
        }
    }
}
