/*
 * Renders one row of a lazy list of recent history entries, casting the untyped arguments to the
 * item scope, index, composer and change flags. Mode 0 treats the items as creators and any other
 * mode as files. Each call folds the flags into a dirty mask and may return early; otherwise it
 * builds or reuses an open handler and a delete handler and passes both, with the entity, to the
 * matching row composable.
 */
package app.recent

import R.l_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.playlist2.ActionLambda
import app.util.RecentCreatorItem
import app.util.RecentFileItem
import com.cylelia.data.db.entities.RecentCreatorEntity
import com.cylelia.data.db.entities.RecentFileEntity

class RecentItemContent(
    val items: List<Any?>,
    val onOpen: (Any?) -> Any?,
    val viewModel: RecentHistoryViewModel,
    val mode: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as LazyItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        var dirty = changed
        // When changed carries none of the bits masked by 6 (or 0x30 for the index below), the
        // result of the scope (or index) check picks 4 or 2 (or 32 or 16).
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // Skip when neither the scope nor the index changed and the composer allows skipping
        if ((dirty and 0x93) == 146 && composer.x()) {
            composer.L()
            return Unit
        }
        when (mode) {
            0 -> {
                // The mode must match the element type: a file entity in mode 0 makes this cast
                // throw ClassCastException, and an index past the list end throws as well.
                val creator = items[index] as RecentCreatorEntity
                composer.R(1245691370)
                // Click handlers are cached and rebuilt only when their inputs change
                composer.R(594376243)
                // Uses or rather than || so both checks always run, even when the first already
                // reports a change.
                val openChanged = composer.f(onOpen) or composer.f(creator)
                var onOpenCreator = composer.G()
                // The value read from G is reused unless an input changed or it is identical to
                // l_2.a, in which case a new ActionLambda is stored through b0.
                if (openChanged || onOpenCreator === l_2.a) {
                    onOpenCreator = ActionLambda(onOpen, creator, 6)
                    composer.b0(onOpenCreator)
                }
                composer.p(false)
                composer.R(594378749)
                val deleteChanged = composer.h(viewModel) or composer.f(creator)
                var onDeleteCreator = composer.G()
                if (deleteChanged || onDeleteCreator === l_2.a) {
                    onDeleteCreator = ActionLambda(viewModel, creator, 7)
                    composer.b0(onDeleteCreator)
                }
                composer.p(false)

                RecentCreatorItem(
                    creator,
                    onOpenCreator as () -> Unit,
                    onDeleteCreator as () -> Unit,
                    composer,
                    0,
                )
                // Closes the outer R opened before the handler blocks; each R call here has one
                // matching later p(false).
                composer.p(false)
            }
            else -> {
                val file = items[index] as RecentFileEntity
                composer.R(1875316577)
                composer.R(-1047882034)
                val openChanged = composer.f(onOpen) or composer.f(file)
                var onOpenFile = composer.G()
                if (openChanged || onOpenFile === l_2.a) {
                    onOpenFile = ActionLambda(onOpen, file, 8)
                    composer.b0(onOpenFile)
                }
                composer.p(false)
                composer.R(-1047880040)
                val deleteChanged = composer.h(viewModel) or composer.f(file)
                var onDeleteFile = composer.G()
                if (deleteChanged || onDeleteFile === l_2.a) {
                    onDeleteFile = ActionLambda(viewModel, file, 9)
                    composer.b0(onDeleteFile)
                }
                composer.p(false)

                RecentFileItem(
                    file,
                    onOpenFile as () -> Unit,
                    onDeleteFile as () -> Unit,
                    composer,
                    0,
                )
                composer.p(false)
            }
        }
        return Unit
    }
}
