// Stand-in for app.flow.ProgressState: activity-compose's back-progress callback (library internals under an
// R8-placed name): enabled flag, running instance, change callback.
package app.flow

class ProgressState {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var progress: I.M_2? = null

    @JvmField
    var onChange: Any? = null
}
