/*
 * Formats a UTC day given in millis with a pattern and a locale, reusing formatters from a map the
 * caller owns. It also wraps a pattern into a DateFormatter.
 */
package calendar;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

/**
 * Date formatting for CalendarModel; formatters are cached per pattern and locale in the map it passes.
 */
public final class DateFormatHelper {
    private DateFormatHelper() {
    }

    @SuppressWarnings("unchecked")
    public static String formatDateTitle(long utcTimeMillis, String pattern, Locale locale, Map cache) {
        // The key joins the pattern and the language tag with no separator; "d MMM" with en-US
        // gives "d MMMen-US".
        String key = pattern + locale.toLanguageTag();
        DateTimeFormatter formatter = (DateTimeFormatter) cache.get(key);
        if (formatter == null) {
            formatter = DateTimeFormatter.ofPattern(pattern, locale);
            cache.put(key, formatter);
        }
        // Reading the millis at UTC keeps the day they name, where a local zone could shift it by
        // one.
        return Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate().format(formatter);
    }

    public static DateFormatter createDateFormatter(String pattern) {
        return new DateFormatter(pattern);
    }
}
