// Stand-in for com.inmobi.sdk.InMobiSdk (com.inmobi SDK; not served). Plain: initialising contacts nothing and reports
// success to the listener at once.
package com.inmobi.sdk

import android.content.Context
import org.json.JSONObject

object InMobiSdk {
    @JvmStatic
    fun init(context: Context, accountId: String, consent: JSONObject?, listener: SdkInitializationListener?) {
        listener?.onInitializationComplete(null)
    }

    /** The SDK's internal init step (R8 name `a`), as the copied ads/DispatchTask.kt calls it. */
    @JvmStatic
    fun a(context: Context, listener: SdkInitializationListener, accountId: String, consent: JSONObject) {
        init(context, accountId, consent, listener)
    }
}
