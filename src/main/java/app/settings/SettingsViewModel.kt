package app.settings

import app.download.CacheSpec
import app.download.FreeSpaceProbe
import app.prefs.UserPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylelia.data.db.DownloadedFileDao
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SettingsViewModel(val prefs: UserPreferences, val vault: CacheSpec, val freeSpaceProbe: FreeSpaceProbe, dao: DownloadedFileDao) : ViewModel() {
    /**
     * Typed combine overloads take at most five flows, so the five preference flows are joined
     * first and the byte total is added outside. freeSpaceProbe.availableBytes() is read on each emission
     * rather than observed, so its changes appear only when another source emits.
     * WhileSubscribed(5000) keeps the upstream running five seconds after the last collector
     * leaves.
     */
    val state: StateFlow<SettingsState> = combine(
        combine(prefs.downloadWifiOnly, prefs.notificationsEnabled, prefs.notificationEarnings, prefs.autoplayNext, prefs.safePreviewMode) { wifiOnly, notifications, notificationEarnings, autoplayNext, safePreviewMode ->
            SettingsState(wifiOnly, notifications, notificationEarnings, autoplayNext, safePreviewMode)
        },
        dao.observeTotalBytes()
    ) { settings, totalBytes ->
        settings.copy(totalBytes = totalBytes, availableBytes = freeSpaceProbe.availableBytes())
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), SettingsState(availableBytes = freeSpaceProbe.availableBytes()))

    /**
     * Each toggle launches a new coroutine and returns its Job, and earlier writes are not
     * cancelled.
     */
    fun setAutoplayNext(enabled: Boolean): Job = viewModelScope.launch { saveAutoplayNext(this@SettingsViewModel, enabled) }

    fun setWifiOnly(enabled: Boolean): Job = viewModelScope.launch { saveDownloadWifiOnly(this@SettingsViewModel, enabled) }

    fun setNotifications(enabled: Boolean): Job = viewModelScope.launch { saveNotifications(this@SettingsViewModel, enabled) }

    /** Empties the download vault (the storage section's confirmed "Clear vault"). */
    fun clearVault(): Job = viewModelScope.launch { resetVault(this@SettingsViewModel) }
}
