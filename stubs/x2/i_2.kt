// Stand-in for x2.i_2: R8 name of the image loader; built from its parts, it hands on to the served coil ImageLoader
// (with the served defaults and components).
package x2

import android.content.Context
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.DefaultRequestOptions
import okhttp3.Call

class i_2(
    context: Context,
    @Suppress("UNUSED_PARAMETER") defaults: DefaultRequestOptions,
    memoryCache: Lazy<Any?>,
    diskCache: Lazy<Any?>,
    callFactory: Lazy<Any?>,
    @Suppress("UNUSED_PARAMETER") components: b_2,
    @Suppress("UNUSED_PARAMETER") options: K2.i_2,
) {
    val loader: ImageLoader = ImageLoader.Builder(context)
        .memoryCache { memoryCache.value as MemoryCache? }
        .diskCache { diskCache.value as DiskCache? }
        .callFactory { callFactory.value as Call.Factory }
        .build()
}
