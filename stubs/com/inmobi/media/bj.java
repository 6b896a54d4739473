// Stand-in for com.inmobi.media.bj, an obfuscated com.inmobi SDK internal (SDK not served): its custom-tab engagement
// callback. Plain: the served androidx.browser callback's default methods, which do nothing.
package com.inmobi.media;

import androidx.browser.customtabs.EngagementSignalsCallback;

public class bj implements EngagementSignalsCallback {
}
