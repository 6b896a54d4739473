// Stand-in for com.inmobi.media.xi, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class xi {
    public static void a(xi target) {
    }

    public static void a(Fi<?> value) {
    }

    public static void b(Fi<?> value) {
    }

    public static void c(Fi<?> value) {
    }

    public static void a(org.json.JSONObject value) {
    }

    public static void a(xi target, boolean value) {
    }

    public static void m(String value) {
    }
}
