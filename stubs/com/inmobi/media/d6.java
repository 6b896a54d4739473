// Stand-in for com.inmobi.media.d6, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class d6 {
    public static void a(d6 target, org.json.JSONObject value) {
    }

    public static void a(d6 target) {
    }
}
