/*
 * Immutable value for one calendar month: year, month number, day count, the UTC millis at which
 * it starts, and how many weekday cells come before its first day. Equality and hashing use all
 * five fields, so two months built from the same first day with the same first weekday compare
 * equal.
 */
package calendar;

import app.hash.HashCombiner;

public final class CalendarMonth {

    public final int year;
    public final int month;
    public final int numberOfDays;
    public final int daysFromStartOfWeek;
    public final long startUtcTimeMillis;

    public CalendarMonth(int year, int month, int numberOfDays, long startUtcTimeMillis, int daysFromStartOfWeekToFirstOfMonth) {
        this.year = year;
        this.month = month;
        this.numberOfDays = numberOfDays;
        this.daysFromStartOfWeek = daysFromStartOfWeekToFirstOfMonth;
        this.startUtcTimeMillis = startUtcTimeMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof CalendarMonth)) return false;

        CalendarMonth calendarMonth = (CalendarMonth) other;
        if (this.year != calendarMonth.year) return false;
        if (this.month != calendarMonth.month) return false;
        if (this.numberOfDays != calendarMonth.numberOfDays) return false;
        if (this.daysFromStartOfWeek != calendarMonth.daysFromStartOfWeek) return false;

        return this.startUtcTimeMillis == calendarMonth.startUtcTimeMillis;
    }

    @Override
    public int hashCode() {
        // The hash folds in the fields in the same order as equals, using 31 as the multiplier,
        // and adds the hash of the start millis last.
        int result = Integer.hashCode(this.year) * 31;
        result = HashCombiner.combine(this.month, result, 31);
        result = HashCombiner.combine(this.numberOfDays, result, 31);
        result = HashCombiner.combine(this.daysFromStartOfWeek, result, 31);
        return result + Long.hashCode(this.startUtcTimeMillis);
    }

    @Override
    public String toString() {
        // The label daysFromStartOfWeekToFirstOfMonth follows the constructor parameter, not the
        // field name.
        return "CalendarMonth(year=" + this.year
                + ", month=" + this.month
                + ", numberOfDays=" + this.numberOfDays
                + ", daysFromStartOfWeekToFirstOfMonth=" + this.daysFromStartOfWeek
                + ", startUtcTimeMillis=" + this.startUtcTimeMillis + ")";
    }
}
