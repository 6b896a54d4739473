package app.actions

/** An action kept to run later (DeferredInit kind 10 runs it). */
fun interface PendingAction {
    fun run()
}
