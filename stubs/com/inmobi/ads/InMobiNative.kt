// Stand-in for com.inmobi.ads.InMobiNative (com.inmobi SDK; not served). Only passed along by the copied code.
package com.inmobi.ads

class InMobiNative
