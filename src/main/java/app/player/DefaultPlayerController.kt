package app.player

/** The one controller DI supplies (SwitchingProvider id 51), read under this name by PlayerViewModel. */
typealias DefaultPlayerController = ExoPlaybackController
