package ads

/** One rewarded-ad viewing as the ad proof describes it (times in epoch ms / ms). */
class AdViewing(
    val adNetworkId: String?,
    val impressionId: String?,
    val renderTimestamp: Long,
    val viewDuration: Long,
    val interactionEvents: Long,
)
