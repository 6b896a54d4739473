package ads

/**
 * Web/zone mode config. [bannerZoneKey] is the 320x50 banner zone;
 * [interstitialZoneKey] is the fullscreen ad zone and also serves
 * [AdPlacement.MREC_PLAYER_PAUSE]. [interstitialMinWatchSeconds] is the
 * close-button countdown. Blank keys show a placeholder.
 */
data class WebAdConfig(
  val bannerZoneKey: String = "",
  val interstitialZoneKey: String = "",
  val interstitialMinWatchSeconds: Int = 12,
) {
  /**
   * With the defaults both keys are blank, so every zone shows its placeholder with a 12 s
   * countdown.
   */
  companion object {
    /**
     * Exposed as a static field so Java callers can read it directly.
     */
    @JvmField
    val DEFAULT = WebAdConfig()
  }
}
