/*
 * Empty Hilt entry point for the service component; CyleLiaMediaServiceBase casts its generated
 * component to this type during onCreate.
 */
package app.player;

import com.cylelia.ui.player.CyleLiaMediaSessionService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = CyleLiaMediaSessionService.class)
@GeneratedEntryPoint
public interface CyleLiaServiceComponent {
}
