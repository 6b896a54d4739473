package creators

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.recent.RecentHistoryViewModel
import com.cylelia.data.db.entities.RecentCreatorEntity

/**
 * The "You" tab's recent creators row (ComposeSlotLambda kind 7): one entry per creator in [creators]' list; a click
 * hands the creator's handle to [onCreatorClick], a long press drops the creator from the history.
 */
class CreatorsRowContent(
    private val creators: MutableState<*>,
    private val onCreatorClick: (Any?) -> Any?,
    private val viewModel: RecentHistoryViewModel,
) : (Any?) -> Any? {
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        val list = creators.value as List<RecentCreatorEntity>
        (scope as LazyListScope).items(list, key = { it.handle }) { creator ->
            Text(
                creator.displayName,
                Modifier.testTag("you_creator_" + creator.handle)
                    .combinedClickable(onLongClick = { viewModel.remove(creator) }) { onCreatorClick(creator.handle) },
            )
        }
        return Unit
    }
}
