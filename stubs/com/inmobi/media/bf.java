// Stand-in for com.inmobi.media.bf, an obfuscated InMobi SDK internal (SDK not served) that copied library
// code calls. Plain: only passed along.
package com.inmobi.media;

public class bf {
}
