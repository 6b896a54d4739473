// Stand-in for com.inmobi.media.em, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: does nothing and supplies no value.
package com.inmobi.media;

public class em {
    public static void a(org.xmlpull.v1.XmlPullParser parser, em target, Object out) {
    }
}
