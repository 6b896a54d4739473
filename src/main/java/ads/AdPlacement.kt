package ads

/** Where an ad shows; the names the code also uses for it. */
typealias Placement = AdPlacement
typealias BannerPlacement = AdPlacement

enum class AdPlacement {
    BANNER_PLAYER,
    BANNER_DOWNLOAD,
    MREC_PLAYER_PAUSE,
    INTERSTITIAL_DOWNLOAD_COMPLETE,
    INTERSTITIAL_PLAYER_PREROLL,
    INTERSTITIAL_APP_OPEN,
    REWARDED_SKIP_WAIT,
}
