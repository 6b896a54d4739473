package ads

/** Shortest time between two app-open ads (4 hours, as TimeConstants.APP_OPEN_AD_GAP_MS). */
val MIN_GAP_MS: Long = TimeConstants.APP_OPEN_AD_GAP_MS

/** The clock AppOpenAdController reads: the wall-clock time in milliseconds. */
class TimeProvider(private val kind: Int) : () -> Any {
    override fun invoke(): Any = System.currentTimeMillis()
}
