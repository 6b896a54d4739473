package ads

/** Shortest time between two app-open ads (4 hours, as TimeConstants.CACHE_DURATION_MS). */
val MIN_GAP_MS: Long = TimeConstants.CACHE_DURATION_MS

/** The clock AppOpenAdController reads: the wall-clock time in milliseconds. */
class TimeProvider(private val kind: Int) : () -> Any {
    override fun invoke(): Any = System.currentTimeMillis()
}
