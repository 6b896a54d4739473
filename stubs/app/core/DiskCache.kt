// Stand-in for app.core.DiskCache: Coil's internal disk LRU cache (R8-placed name); hasErrors is its journal-error flag.
package app.core

class DiskCache {
    @JvmField
    var hasErrors: Boolean = false
}
