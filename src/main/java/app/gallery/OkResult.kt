/*
 * Success outcome of a gallery save holding the created content URI; equality, hash code and text
 * form depend only on that URI.
 */
package app.gallery

import android.net.Uri

class OkResult(val uri: Uri) : SaveToGalleryResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OkResult) return false

        if (uri != other.uri) return false

        return true
    }

    override fun hashCode(): Int {
        return uri.hashCode()
    }

    override fun toString(): String {
        return "Ok(uri=$uri)"
    }
}
