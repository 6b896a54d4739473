// Stand-in for strings.StringUtils: R8's short name for kotlin.text.StringsKt's isBlank/trim (ShowDelayConfig calls them). Hands on to it.
package strings;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
