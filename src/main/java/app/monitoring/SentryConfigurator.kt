package app.monitoring

import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions

/** Sentry options for the app (case 9): the DSN, which the build leaves empty, so Sentry is not started. */
class SentryConfigurator(private val kind: Int) : Sentry.OptionsConfiguration<SentryAndroidOptions> {
    override fun configure(options: SentryAndroidOptions) {
        if (kind == 9) options.dsn = DSN
    }

    companion object {
        const val DSN = ""
    }
}
