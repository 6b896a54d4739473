// Stand-in for io.sentry.android.replay.r_2, the obfuscated name of sentry's session-replay screenshot recorder in
// the copied code; served sentry-android 8.64 keeps its own internal. Only the fields the copy reads: m = capturing
// flag, d.b = main-looper handler, c.logger = logger.
package io.sentry.android.replay

import io.sentry.J
import java.util.concurrent.atomic.AtomicBoolean

class r_2(@JvmField val c: Options, @JvmField val d: MainLooper) {
    @JvmField
    val m = AtomicBoolean(false)

    class Options(val logger: J)

    class MainLooper(@JvmField val b: Any?)
}
