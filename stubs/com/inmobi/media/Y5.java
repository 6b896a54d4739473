// Stand-in for com.inmobi.media.Y5, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class Y5 {
    public static void a(Y5 target, org.json.JSONObject value) {
    }
}
