package app.keys;

/**
 * Static helpers shared by the copied library code.
 */
public final class KeyEventUtils {
    private KeyEventUtils() {
    }

    /** Whether system tracing is on, so trace sections are worth opening. */
    public static boolean isTraceEnabled() {
        return androidx.tracing.Trace.isEnabled();
    }
}
