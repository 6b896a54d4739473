package calendar;

/**
 * A date input format: the localized short-date pattern it parses and prints.
 */
public final class DateFormatter {
    public final String pattern;

    public DateFormatter(String pattern) {
        this.pattern = pattern;
    }
}
