/*
 * Abstract contract for calendar arithmetic, parsing and formatting, which CalendarModel fills in
 * with java.time. Subclasses share the insertion-ordered cache, which CalendarModel hands to its
 * date title formatter.
 */
package calendar;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public abstract class CalendarSource {

    public final LinkedHashMap cache = new LinkedHashMap();

    public abstract CalendarMonth addMonths(CalendarMonth month, int months);

    public abstract CalendarMonth monthContainingMillis(long millis);

    public abstract CalendarMonth monthContainingDate(CalendarDate date);

    public abstract CalendarMonth monthOf(int year, int month);

    /**
     * CalendarModel returns null here when the input does not match the pattern.
     */
    public abstract CalendarDate parseDate(String input, String pattern);

    public abstract int getFirstDayOfWeek();

    public abstract List getWeekdays();

    public abstract CalendarDate today();

    public abstract CalendarDate dateFromMillis(long millis);

    public abstract String formatDateTitle(long millis, String pattern, Locale locale);

    public abstract DateFormatter dateFormatterFor(Locale locale);
}
