package app.entrypoint

import ads.AppOpenAdController
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Reaches the app-open ad controller from composables (activityCheck). */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AdControllerEntryPoint {
    fun appOpenAdController(): AppOpenAdController
}
