// Stand-in for com.inmobi.ads.AdMetaInfo (com.inmobi SDK; not served). Carries nothing.
package com.inmobi.ads

class AdMetaInfo
