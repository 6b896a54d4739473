package app.gallery

import android.os.Environment

/** Which shared collection a file goes to, and the folder inside it. */
enum class MediaKind(val relativePath: String) {
    VIDEO(Environment.DIRECTORY_MOVIES),
    IMAGE(Environment.DIRECTORY_PICTURES),
    AUDIO(Environment.DIRECTORY_MUSIC),
    DOWNLOAD(Environment.DIRECTORY_DOWNLOADS),
}
