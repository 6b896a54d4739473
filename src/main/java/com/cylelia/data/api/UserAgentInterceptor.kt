package com.cylelia.data.api

import android.os.Build
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets a User-Agent built from the okhttp version, the Android release, the
 * device model and the app version on every request.
 */
class UserAgentInterceptor @Inject constructor() : Interceptor {

    /**
     * Built once per instance; the okhttp and app versions are literals, so they stay fixed.
     */
    private val userAgent = "okhttp/4.12.0 (Android ${Build.VERSION.RELEASE}; ${Build.MODEL}) ExaStash/0.6.0"

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // header() replaces any User-Agent already set, so exactly one is sent.
        val rewritten = original.newBuilder()
            .header("User-Agent", userAgent)
            .build()
        return chain.proceed(rewritten)
    }
}
