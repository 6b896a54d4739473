// Stand-in for x2.d_2: R8 name of the image loader builder's cache initializers; kind 0 = the memory cache,
// kind 1 = the disk cache, both built by the served coil builders.
package x2

import coil.disk.DiskCache
import coil.memory.MemoryCache

class d_2(private val builder: io.sentry.J1_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> MemoryCache.Builder(builder.context).build()
        else -> DiskCache.Builder().directory(builder.context.cacheDir.resolve("image_cache")).build()
    }
}
