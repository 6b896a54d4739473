package app.entrypoint

import ads.AdMediator
import ads.AppOpenAdController
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Reaches the app-open ad controller (activityCheck) and the mediator (BannerScaffold) from composables. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AdControllerEntryPoint {
    fun appOpenAdController(): AppOpenAdController

    fun adMediator(): AdMediator
}
