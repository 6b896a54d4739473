// Stand-in for com.inmobi.ads.InMobiAdRequestStatus (com.inmobi SDK; not served): the reason a load failed.
package com.inmobi.ads

class InMobiAdRequestStatus(val message: String?)
