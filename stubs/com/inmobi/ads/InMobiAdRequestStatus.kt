// Stand-in for com.inmobi.ads.InMobiAdRequestStatus (InMobi SDK; not served): the reason a load failed.
package com.inmobi.ads

class InMobiAdRequestStatus(val message: String?)
