package ads

/** What the ad check gives the download: [Ok] with a verification token, or [Failed]. */
sealed class AdResult
