/*
 * Converts four hours to milliseconds once, at class load: 4 × 3,600,000 = 14,400,000.
 */
package ads;

import java.util.concurrent.TimeUnit;

public abstract class TimeConstants {
    public static final long APP_OPEN_AD_GAP_MS;

    static {
        TimeUnit timeUnit = TimeUnit.HOURS;
        timeUnit.getClass();
        APP_OPEN_AD_GAP_MS = TimeUnit.MILLISECONDS.convert(4L, timeUnit);
    }
}
