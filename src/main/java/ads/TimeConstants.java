package ads;

import java.util.concurrent.TimeUnit;

public abstract class TimeConstants {
    public static final long CACHE_DURATION_MS;

    static {
        TimeUnit timeUnit = TimeUnit.HOURS;
        timeUnit.getClass();
        // Four hours in milliseconds: 4 × 3,600,000 = 14,400,000.
        CACHE_DURATION_MS = TimeUnit.MILLISECONDS.convert(4L, timeUnit);
    }
}
