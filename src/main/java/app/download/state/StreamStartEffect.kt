package app.download.state

import kotlinx.coroutines.CoroutineScope

/** Effect of the Streaming state: opens the stream route (kind, play URL, name, slug) once the play URL is known. */
class StreamStartEffect(
    val onStream: (Any?, Any?, Any?, Any?) -> Unit,
    val state: Streaming,
    val slug: String,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onStream((state.file.mediaKind ?: "video").uppercase(), state.playUrl, state.file.name, slug)
    }
}
