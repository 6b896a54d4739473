/*
 * Starts the application process: it injects members, installs a crash handler that is given the
 * previous default handler, may run a monitoring setup, and on API 26 and later registers a
 * playback and a downloads notification channel. inject() runs first because it also makes the
 * framework's super.onCreate() call.
 */
package com.cylelia

import app.core.AppComponentSupplier
import app.dispatch.YearMonthFactory
import app.di.AppComponent
import app.crash.CrashHandler
import app.crash.CrashHandlerOptions
import app.monitoring.SentryConfigurator
import app.text.StringUtils
import calendar.PlatformCompat
import android.app.Application
import android.app.NotificationManager
import android.os.Build
import android.support.v4.media.session.b_2
import androidx.media3.session.f_2
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import io.sentry.android.core.N_2
import io.sentry.android.core.S_2

@HiltAndroidApp
class CyleLiaApplication : Application(), GeneratedComponentManagerHolder {
    private var injected = false
    /**
     * Created when the field is initialised, so generatedComponent() can be used as soon as
     * onCreate begins.
     */
    private val componentManager = ApplicationComponentManager(AppComponentSupplier(this))
    override fun componentManager(): GeneratedComponentManager<*> = componentManager
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    private fun inject() {
        // The flag limits member injection to one run; super.onCreate() is called after it in
        // every case.
        if (!injected) { injected = true; (generatedComponent() as AppComponent).injectCyleLiaApplication(this) }
        super.onCreate()
    }

    override fun onCreate() {
        inject()
        val crashOptions = CrashHandlerOptions(0)
        // Read before replacement so the new crash handler receives whatever handler was installed
        // earlier.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(previousHandler, crashOptions))
        if (!StringUtils.isEmpty("")) S_2.b(this, N_2(), SentryConfigurator(9))
        // createNotificationChannel exists only from API 26, so older devices skip channel setup
        // entirely.
        if (Build.VERSION.SDK_INT >= 26) {
            val nm = getSystemService(NotificationManager::class.java)
            if (nm != null) {
                PlatformCompat.noOpAlternate()
                // The description is applied before registration so the channel is created with
                // it.
                val channel = YearMonthFactory.playback(getString(R.string.playback_channel)).apply { description = getString(R.string.playback_channel_desc) }
                f_2.r(channel)
                nm.createNotificationChannel(channel)
                nm.createNotificationChannel(YearMonthFactory.downloads(getString(R.string.downloads_channel)))
            }
        }
        b_2.h(this).a(this)
    }
}
