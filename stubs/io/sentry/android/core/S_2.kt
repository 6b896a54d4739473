// Stand-in for io.sentry.android.core.S_2, the obfuscated name of SentryAndroid in the copied code. Hands on to
// the served io.sentry.android.core.SentryAndroid.
package io.sentry.android.core

import android.content.Context
import io.sentry.ILogger
import io.sentry.Sentry

object S_2 {
    @JvmStatic
    fun b(context: Context, logger: ILogger, configuration: Sentry.OptionsConfiguration<SentryAndroidOptions>) {
        SentryAndroid.init(context, logger, configuration)
    }
}
