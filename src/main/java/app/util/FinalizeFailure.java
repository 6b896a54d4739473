package app.util;

/**
 * A pair of values; the calendar keeps a weekday's full and narrow names in one.
 */
public final class FinalizeFailure {
    public final Object first;
    public final Object second;

    public FinalizeFailure(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
