/*
 * Gives the media session service a lazily built Hilt ServiceComponentManager. In onCreate it
 * fills the subclass's playerController from the singleton component's provider before
 * MediaSessionService.onCreate runs.
 */
package app.player;

import androidx.media3.session.MediaSessionService;

import app.di.ServiceComponentImpl;

import com.cylelia.ui.player.CyleLiaMediaSessionService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CyleLiaMediaServiceBase extends MediaSessionService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking on componentLock, with a volatile field, ensures only one manager
        // is created even when threads race on first access.
        if (componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ServiceComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // The injected flag stops a second onCreate from requesting another controller. The cast
        // requires this instance to be a CyleLiaMediaSessionService.
        if (!injected) {
            injected = true;
            CyleLiaServiceComponent serviceComponent = (CyleLiaServiceComponent) generatedComponent();
            ((CyleLiaMediaSessionService) UnsafeCasts.unsafeCast(this)).playerController =
                    ((ServiceComponentImpl) serviceComponent).singletonComponent.playerControllerProvider.get();
        }
        super.onCreate();
    }
}
