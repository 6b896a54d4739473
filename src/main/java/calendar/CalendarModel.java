/*
 * Implements the calendar source with java.time, expressing months and dates as UTC midnight
 * instants so that the conversions do not shift with the device zone. The constructor fixes the
 * locale's first weekday and weekday names. toMonth turns a LocalDate into a CalendarMonth with
 * its length, start millis and leading weekday offset, and the month lookups and addMonths build
 * their results through it. Each CalendarDate carries year, month and day together with the
 * matching UTC midnight millis.
 */
package calendar;

import app.dispatch.YearMonthFactory;
import app.util.ValuePair;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.FormatStyle;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CalendarModel extends CalendarSource {
    /**
     * One pair per weekday in DayOfWeek order, Monday first, holding the full and narrow names;
     * the order does not follow firstDayOfWeek.
     */
    public final ArrayList weekdays;
    /**
     * ISO day number of the locale's first weekday, 1 for Monday through 7 for Sunday.
     */
    public final int firstDayOfWeek;

    /**
     * Shared UTC zone used by the millis conversions below.
     */
    public static final ZoneId utc = PlatformCompat.utcZone();

    public CalendarModel(Locale locale) {
        this.firstDayOfWeek = WeekFields.of(locale).getFirstDayOfWeek().getValue();
        DayOfWeek[] daysOfWeek = DayOfWeek.values();
        ArrayList weekdayList = new ArrayList(daysOfWeek.length);
        for (int i = 0; i < daysOfWeek.length; i++) {
            String full = daysOfWeek[i].getDisplayName(TextStyle.FULL, locale);
            String narrow = daysOfWeek[i].getDisplayName(TextStyle.NARROW, locale);
            weekdayList.add(new ValuePair(full, narrow));
        }
        this.weekdays = weekdayList;
    }

    @Override
    public CalendarMonth addMonths(CalendarMonth month, int months) {
        // A count of zero or less returns the given month unchanged, so this only moves forward.
        if (months <= 0) {
            return month;
        }
        Instant instant = Instant.ofEpochMilli(month.startUtcTimeMillis);
        // Reading the start millis in UTC gives day 1 of the month, and plusMonths keeps day 1, so
        // toMonth again receives a first-of-month date.
        LocalDate localDate = instant.atZone(utc).toLocalDate();
        return toMonth(localDate.plusMonths((long) months));
    }

    @Override
    public CalendarMonth monthContainingMillis(long utcTimeMillis) {
        Instant instant = Instant.ofEpochMilli(utcTimeMillis);
        ZonedDateTime zonedDateTime = instant.atZone(utc);
        // Moving to day 1 before taking the date makes any millis inside a month map to the same
        // CalendarMonth.
        LocalDate localDate = PlatformCompat.firstDayOfMonth(zonedDateTime).toLocalDate();
        return toMonth(localDate);
    }

    @Override
    public CalendarMonth monthContainingDate(CalendarDate date) {
        // Only the year and month of the date are used; its day and millis are ignored.
        LocalDate localDate = YearMonthFactory.firstOfMonth(date.year, date.month);
        return toMonth(localDate);
    }

    @Override
    public CalendarMonth monthOf(int year, int month) {
        LocalDate localDate = YearMonthFactory.firstOfMonth(year, month);
        return toMonth(localDate);
    }

    @Override
    public CalendarDate parseDate(String input, String pattern) {
        // A malformed pattern makes ofPattern throw outside the try, so only text that fails to
        // parse yields null.
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern(pattern);
        CalendarDate result = null;
        try {
            LocalDate parsedDate = LocalDate.parse(input, dateTimeFormatter);

            int parsedYear = parsedDate.getYear();
            int parsedMonth = parsedDate.getMonth().getValue();
            int parsedDay = parsedDate.getDayOfMonth();

            // The parsed day is stored with its UTC midnight millis, the same form dateFromMillis
            // and toMonth use.
            LocalDateTime dateTime = parsedDate.atTime(LocalTime.MIDNIGHT);
            long parsedTimeMillis = dateTime.atZone(utc).toInstant().toEpochMilli();
            result = new CalendarDate(parsedYear, parsedMonth, parsedDay, parsedTimeMillis);
        } catch (DateTimeParseException ignored) {
        }
        return result;
    }

    @Override
    public int getFirstDayOfWeek() {
        return this.firstDayOfWeek;
    }

    @Override
    public List getWeekdays() {
        return this.weekdays;
    }

    @Override
    public CalendarDate today() {
        // Today is read in the device's default zone and its calendar date is then expressed as
        // UTC midnight, so near midnight it can differ from dateFromMillis of the current instant.
        LocalDate startLocalDate = LocalDate.now();
        int year = startLocalDate.getYear();
        int month = startLocalDate.getMonthValue();
        int dayOfMonth = startLocalDate.getDayOfMonth();

        LocalDateTime localDateTime = startLocalDate.atTime(LocalTime.MIDNIGHT);
        long midnightUtcMillis = localDateTime.atZone(utc).toInstant().toEpochMilli();

        return new CalendarDate(year, month, dayOfMonth, midnightUtcMillis);
    }

    @Override
    public CalendarDate dateFromMillis(long utcTimeMillis) {
        Instant instant = Instant.ofEpochMilli(utcTimeMillis);
        LocalDate localDate = instant.atZone(utc).toLocalDate();

        int year = localDate.getYear();
        int month = localDate.getMonthValue();
        int day = localDate.getDayOfMonth();
        // Starting the day and converting with ZoneOffset.UTC drops the time of day: an instant at
        // 13:30 UTC yields the millis of 00:00 UTC on that same day, and seconds times 1000 leaves
        // no sub-second part.
        LocalDateTime localDateTime = localDate.atStartOfDay();
        long midnightUtcMillis = localDateTime.toEpochSecond(ZoneOffset.UTC) * 1000L;

        return new CalendarDate(year, month, day, midnightUtcMillis);
    }

    @Override
    public String formatDateTitle(long timestamp, String pattern, Locale locale) {
        // Delegates to DateFormatHelper, passing the cache inherited from CalendarSource.
        return DateFormatHelper.formatDateTitle(timestamp, pattern, locale, this.cache);
    }

    @Override
    public DateFormatter dateFormatterFor(Locale locale) {
        // The pattern is the locale's short date style for its chronology, with no time part.
        return DateFormatHelper.createDateFormatter(PlatformCompat.getLocalizedDateTimePattern(FormatStyle.SHORT, Chronology.ofLocale(locale), locale));
    }

    public final CalendarMonth toMonth(LocalDate localDate) {
        DayOfWeek dayOfWeek = localDate.getDayOfWeek();
        // The offset counts the blank weekday cells before the date: with Sunday first (7) and day
        // 1 on a Wednesday (3), 3 - 7 = -4, and adding 7 gives 3.
        int weekdayOffset = dayOfWeek.getValue() - this.firstDayOfWeek;

        int daysFromStartOfWeek = (weekdayOffset >= 0) ? weekdayOffset : (weekdayOffset + 7);

        LocalDateTime localDateTime = localDate.atTime(LocalTime.MIDNIGHT);
        // The date is used as given, so the start millis and offset describe day 1 only when a
        // first-of-month date is passed; the day count comes from the month either way.
        long startUtcTime = localDateTime.atZone(utc).toInstant().toEpochMilli();

        return new CalendarMonth(localDate.getYear(), localDate.getMonthValue(), localDate.lengthOfMonth(), startUtcTime, daysFromStartOfWeek);
    }

    @Override
    public String toString() {
        return "CalendarModel";
    }
}
