package com.cylelia.ui.player

import androidx.media3.session.MediaSession
import app.player.CyleLiaMediaServiceBase
import app.player.PlayerController

/**
 * The media session service: lets system and Bluetooth controllers drive the app's one player.
 * Its notification uses the default playback channel the Application creates.
 */
class CyleLiaMediaSessionService : CyleLiaMediaServiceBase() {
    /** Assigned by the base class from the singleton component before onCreate goes on. */
    lateinit var playerController: PlayerController

    private var session: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        session = MediaSession.Builder(this, playerController.getOrCreatePlayer()).build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = session

    override fun onDestroy() {
        session?.release()
        session = null
        super.onDestroy()
    }
}
