package app.di

import android.app.Service
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.internal.GeneratedComponent

/** The service component: gives a service (the media session service) the singleton component's providers. */
class ServiceComponentImpl(@JvmField val singletonComponent: AppComponent, val service: Service) : ServiceComponent, GeneratedComponent,
    app.player.CyleLiaServiceComponent
