package app.settings

/**
 * What the settings screen shows: the stored switches, the vault's byte total and the free space
 * (availableBytes) read when the state was built.
 */
data class SettingsState(
    val wifiOnly: Boolean = false,
    val notifications: Boolean = true,
    val notificationEarnings: Boolean = true,
    val autoplayNext: Boolean = true,
    val safePreviewMode: Boolean = true,
    val totalBytes: Long = 0L,
    val availableBytes: Long = 0L,
)
