package app.util;

/**
 * A pair of values; the calendar keeps a weekday's full and narrow names in one.
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
