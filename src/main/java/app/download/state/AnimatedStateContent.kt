/*
 * Maps each listed DownloadState subtype to its content composable and hands it callbacks that are
 * kept between calls. A callback is read back with G and reused unless an input check reports a
 * change or the stored value is the same object as empty; in that case a new one is built and
 * stored with b0. Each R call in a branch is matched by a later p(false), with nested pairs around
 * the cached callbacks.
 */
package app.download.state

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import app.download.ui.CompletedContent
import app.download.ui.ConfirmingContent
import app.download.ui.CountdownContent
import app.download.ui.DownloadingContent
import app.download.ui.FailedContent
import app.download.ui.LoadingContent
import app.download.ui.ReadyContent
import app.download.ui.StreamingContent

/** Shows the content for the current [DownloadState] inside an animated content scope. */
class AnimatedStateContent(val viewModel: DownloadViewModel, val onAction: () -> Unit, val slug: String, val onConfirm: (Any?, Any?, Any?, Any?, Any?) -> Any?, val onOpen: Function3<*, *, *, *>, val confirmToken: String, val activity: Activity) : Function4<AnimatedContentScope, DownloadState, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, current: DownloadState, composer: Composer, changed: Int) {
        // Loading is tested before empty is read, so this branch touches no cached callback.
        if (current is Loading) {
            composer.R(711443647)
            LoadingContent(0, composer)
            composer.p(false)
        } else {
            val empty = R.l_2.a
            if (current is ConfirmingState) {
                composer.R(711445636)
                composer.R(711446700)
                val viewModelChanged = composer.h(viewModel)
                var onAccept = composer.G()
                // The accept callback depends only on viewModel, so a single change check on it
                // decides whether the bound reference is rebuilt.
                if (viewModelChanged || onAccept === empty) {
                    val reference = viewModel::acceptDetail
                    composer.b0(reference)
                    onAccept = reference
                }
                composer.p(false)
                ConfirmingContent(current, onAccept as () -> Unit, onAction, composer, 0)
                composer.p(false)
            } else if (current is CountdownState) {
                composer.R(711449675)
                CountdownContent(current, composer, 0)
                composer.p(false)
            } else if (current is Ready) {
                composer.R(711451970)
                composer.R(711454060)
                val viewModelChanged = composer.h(viewModel)
                var onWatch = composer.G()
                if (viewModelChanged || onWatch === empty) {
                    val reference = viewModel::confirmWatch
                    composer.b0(reference)
                    onWatch = reference
                }
                composer.p(false)
                // The watch and download references are cached separately, each with its own check
                // on viewModel.
                composer.R(711455919)
                val viewModelChangedAgain = composer.h(viewModel)
                var onDownload = composer.G()
                if (viewModelChangedAgain || onDownload === empty) {
                    val reference = viewModel::confirmDownload
                    composer.b0(reference)
                    onDownload = reference
                }
                composer.p(false)
                ReadyContent(current, onWatch as () -> Unit, onDownload as () -> Unit, composer, 0)
                composer.p(false)
            } else if (current is Downloading) {
                composer.R(711458989)
                DownloadingContent(current, composer, 0)
                composer.p(false)
            } else if (current is Streaming) {
                composer.R(711461339)
                // onConfirm and slug go only to streaming content, and onOpen goes only to
                // completed content below.
                StreamingContent(current, slug, onConfirm, composer, 0)
                composer.p(false)
            } else if (current is CompletedState) {
                composer.R(711464124)
                CompletedContent(current, onOpen, onAction, composer, 0)
                composer.p(false)
            } else if (current is Failed) {
                composer.R(711466895)
                composer.R(711467805)
                // Kotlin's or does not short-circuit, so all four checks run on every pass even
                // when an earlier one is true; a change in any of them builds a new retry action.
                val inputsChanged = composer.h(viewModel) or composer.f(slug) or composer.f(confirmToken) or composer.h(activity)
                var onRetry = composer.G()
                if (inputsChanged || onRetry === empty) {
                    // kind 0 calls startDownload(slug, confirmToken, activity) with the inputs
                    // captured here.
                    onRetry = ActionLambda(viewModel, slug, confirmToken, activity, 0)
                    composer.b0(onRetry)
                }
                composer.p(false)
                // onAction is shared by the confirming, completed and failed screens, while the
                // retry action is built only for this one.
                FailedContent(current, onRetry as () -> Unit, onAction, composer, 0)
                composer.p(false)
            } else {
                // Reached only by a DownloadState subtype not listed above; the paired calls run
                // before the exception is thrown.
                composer.R(711442605)
                composer.p(false)
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
