// Stand-in for app.scroll.ScrollConfig: foundation's platform scroll config (R8-placed name); Default is the one
// the copied node sets.
package app.scroll

class ScrollConfig {
    companion object {
        @JvmField
        val Default = ScrollConfig()
    }
}
