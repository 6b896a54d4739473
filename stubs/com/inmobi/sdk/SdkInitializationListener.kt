// Stand-in for com.inmobi.sdk.SdkInitializationListener (com.inmobi SDK; not served). Called with null when
// initialisation succeeded.
package com.inmobi.sdk

fun interface SdkInitializationListener {
    fun onInitializationComplete(error: Error?)
}
