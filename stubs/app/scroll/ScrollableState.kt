// Stand-in for app.scroll.ScrollableState: foundation's ScrollableState (R8-placed name): whether a scroll runs.
package app.scroll

interface ScrollableState {
    fun isScrollInProgress(): Boolean
}
