package app.entrypoint

import ads.AdMediator
import ads.AdPresenter
import ads.AppOpenAdController
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Reaches the app-open ad controller (activityCheck), the mediator (BannerScaffold) from composables
 * and the rewarded-ad presenter (AdVerifier) from the application. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AdControllerEntryPoint {
    fun appOpenAdController(): AppOpenAdController

    fun adMediator(): AdMediator

    fun adPresenter(): AdPresenter
}
