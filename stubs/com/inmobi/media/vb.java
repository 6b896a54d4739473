// Stand-in for com.inmobi.media.vb, an obfuscated com.inmobi SDK internal (SDK not served) that copied library
// code calls. Plain: only passed along.
package com.inmobi.media;

public class vb {
}
