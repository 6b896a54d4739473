// Stand-in for com.inmobi.ads.AdMetaInfo (InMobi SDK; not served). Carries nothing.
package com.inmobi.ads

class AdMetaInfo
