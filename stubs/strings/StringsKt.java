// Stand-in for strings.StringsKt: R8's short name for kotlin.text.StringsKt (ShowDelayConfig calls toLongOrNull). Hands on to it.
package strings;

public final class StringsKt {
    private StringsKt() {
    }

    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
