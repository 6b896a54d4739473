// Stand-in for com.applovin.impl.mediation.ads.e_2, an R8-outlined string helper (obfuscated name) that served
// applovin-sdk 13.1.0 does not have. e(count, prefix) joins the prefix and the count.
package com.applovin.impl.mediation.ads

object e_2 {
    @JvmStatic
    fun e(count: Int, prefix: String): String = prefix + count
}
