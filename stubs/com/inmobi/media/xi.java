// Stand-in for com.inmobi.media.xi, an obfuscated InMobi SDK internal (SDK not served). Only passed along.
package com.inmobi.media;

public class xi {
}
