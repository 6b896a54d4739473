// Stand-in for app.gesture.OverscrollEffect: foundation's OverscrollEffect (R8-placed name): whether it runs.
package app.gesture

interface OverscrollEffect {
    fun isInProgress(): Boolean
}
