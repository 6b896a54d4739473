package app.navigation

import app.download.state.CompletedState

/** Click on the Completed state's open button ([kind] 6): hands the saved file's id, MIME type and name to [onOpen]. */
class StateClickAction(val onOpen: (Any?, Any?, Any?) -> Unit, val state: CompletedState, val kind: Int) : () -> Unit {
    override fun invoke() = onOpen(state.fileId, state.file.mimeType, state.file.name)
}
