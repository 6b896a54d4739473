package app.dispatch;

import java.time.LocalDate;

/**
 * Static factories shared by the copied library code.
 */
public final class YearMonthFactory {
    private YearMonthFactory() {
    }

    /** The first day of [month] (1-12) in [year]. */
    public static LocalDate firstOfMonth(int year, int month) {
        return LocalDate.of(year, month, 1);
    }
}
