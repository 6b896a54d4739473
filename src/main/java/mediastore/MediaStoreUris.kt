package mediastore

import android.net.Uri
import android.provider.MediaStore

/** MediaStore collection URIs. */
object MediaStoreUris {
    /** The shared Downloads collection (Android 10+). */
    fun downloadContentUri(): Uri = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
}
