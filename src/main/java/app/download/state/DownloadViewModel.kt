/*
 * Drives the download screen as a state machine kept in one MutableStateFlow. startDownload
 * validates the slug, fetches the creator in parallel, optionally verifies an ad, requests the
 * file and token, and moves to ConfirmingState. acceptDetail, confirmWatch and confirmDownload act
 * only when the current state has the matching type, handing it to job functions. runCountdown
 * turns a countdown into Ready, and progressHandler maps vault progress reports to Downloading,
 * CompletedState or Failed.
 */
package app.download.state

import ads.AdRefreshController
import ads.Ok
import ads.VerificationFailed
import ads.VerificationRunner
import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.CreatorRepository
import app.data.remote.DownloadErrorCode
import app.data.remote.DownloadFailure
import app.data.remote.DownloadRepository
import app.data.remote.RecentHistoryRepository
import app.data.remote.Success
import app.download.Done
import app.download.FailureReason
import app.download.RangeState
import app.download.service.DownloadNotifications
import app.download.service.DownloadProgressSource
import app.playback.PlaybackHandoff
import com.cylelia.data.api.DownloadFileInfo
import com.cylelia.data.api.DownloadRequestResponse
import com.cylelia.data.api.PublicCreatorRefDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * DownloadViewModel.
 *
 * Склеивает шаги скачивания (проверка рекламы, запрос ссылки, обратный отсчёт) и переводит их
 * в единый `state` для UI (`MutableStateFlow` + `launch`).
 */
class DownloadViewModel(
    private val repo: DownloadRepository,
    val progressSource: DownloadProgressSource,
    private val notifications: DownloadNotifications,
    val creatorRepo: CreatorRepository,
    val playbackHandoff: PlaybackHandoff,
    private val adGate: VerificationRunner,
    private val interstitials: AdRefreshController,
    private val recentHistory: RecentHistoryRepository,
) : ViewModel() {

    // Объект класса DownloadState, содержащий тип состояния в UI и опциональной информацией для её рендера
    private val mutableState = MutableStateFlow<DownloadState>(Idle)

    /**
     * Read-only view of mutableState for the UI to collect.
     */
    val appState = mutableState.asStateFlow()

    /**
     * Starts as null; it is public and writable, while pending offers the same value read-only.
     */
    val mutablePending = MutableStateFlow<PublicCreatorRefDto?>(null)
    val pending = mutablePending.asStateFlow()

    /**
     * Stays empty until startDownload accepts a non-blank slug; it is set before either coroutine
     * launches.
     */
    private var currentSlug: String = ""

    /*
     * Обратный отсчёт по одной секунде, затем Ready с тем же токеном.
     */
    suspend fun runCountdown(file: DownloadFileInfo, token: String, totalWaitSeconds: Int) {
        // Publishes the full count first, so the UI shows totalWaitSeconds before the first
        // one-second delay.
        mutableState.value = CountdownState(
            file = file,
            token = token,
            totalSeconds = totalWaitSeconds,
            remaining = totalWaitSeconds,
        )
        var remaining = totalWaitSeconds
        // With totalWaitSeconds of 0 or less the loop is skipped and Ready is set at once; with 3
        // it ticks to 2, 1, 0 over about three seconds.
        while (remaining > 0) {
            kotlinx.coroutines.delay(1_000)
            remaining--
            val countdown = mutableState.value as? CountdownState ?: return // отменили извне
            // copy keeps the file, token and totalSeconds of the current countdown and lowers only
            // remaining.
            mutableState.value = countdown.copy(remaining = remaining)
        }
        // Reached only when the loop runs out; the early return above leaves in place whatever
        // state replaced the countdown.
        mutableState.value = Ready(file = file, token = token)
    }

    /*
     * Проверяет рекламу (если передана активити), запрашивает ссылку на скачивание
     * и записывает файл в историю. Ошибки переводятся в Failed.
     */
    fun startDownload(
        slug: String,
        confirmToken: String,
        activity: Activity?
    ) {
        // A blank slug fails at once with VALIDATION and launches nothing, leaving currentSlug
        // unchanged.
        if (slug.isBlank()) {
            mutableState.value = Failed(
                code = DownloadErrorCode.VALIDATION,
                message = "Empty slug",
            )
            return
        }

        currentSlug = slug

        // The creator fetch runs in its own coroutine, separate from the ad check and the download
        // request.
        viewModelScope.launch {
            fetchCreatorJob(this@DownloadViewModel, slug)
        }

        viewModelScope.launch {
            // Без активити проверка рекламы пропускается, токен остаётся null.
            val adToken = if (activity == null) null else {
                when (val r = adGate.verify(slug, activity)) {
                    is Ok -> r.verificationToken
                    is VerificationFailed -> {
                        // Явно проваленный верификат => НЕ идём на /download
                        mutableState.value = Failed(
                            code = DownloadErrorCode.AD_NOT_VERIFIED,
                            message = r.message,
                        )
                        return@launch
                    }
                }
            }
            // adToken is null when no activity was given; confirmToken is passed through as
            // received.
            when (val result = repo.request(slug, adToken, confirmToken)) {
                is Success -> {
                    val response = result.value as DownloadRequestResponse
                    val readyFile = response.file

                    // The UI sees ConfirmingState before recordFile is called; history is written
                    // only on success, keyed by slug with the file's name, type and thumbnail.
                    mutableState.value = ConfirmingState(
                        token = response.token,
                        waitSeconds = response.waitSeconds,
                        file = readyFile
                    )
                    recentHistory.recordFile(
                        slug = slug,
                        title = readyFile.name,
                        mimeType = readyFile.mimeType,
                        thumbUrl = readyFile.thumbnailUrl,
                    )
                }

                is DownloadFailure -> {
                    // The repository's code and message are passed through unchanged.
                    mutableState.value = Failed(
                        code = result.code,
                        message = result.message
                    )
                }
            }
        }
    }

    /**
     * Make the repository, the writable state flow and the current slug readable from outside the
     * class.
     */
    val repository get() = repo
    val _state get() = mutableState
    val slug get() = currentSlug

    /** Confirming: the user accepted the file; the countdown starts. */
    fun acceptDetail() {
        (mutableState.value as? ConfirmingState)?.let { startDownloadJob(this, it) }
    }

    /** Ready: "Watch" streams without saving. */
    fun confirmWatch() {
        (mutableState.value as? Ready)?.let { playUrlJob(this, it) }
    }

    /** Ready: "Download" saves into the vault. */
    fun confirmDownload() {
        (mutableState.value as? Ready)?.let { streamDownloadJob(this, it) }
    }

    /** Turns one report of the vault download into the screen state. */
    fun progressHandler(file: DownloadFileInfo, update: app.download.DownloadState) {
        // Percent is bytes times 100 divided by total, truncated; 512 of 2048 bytes gives 25, and
        // a total of 0 or less gives 0. A NETWORK failure maps to NETWORK and every other reason
        // maps to UNKNOWN.
        mutableState.value = when (update) {
            is RangeState -> Downloading(file, if (update.total > 0) (update.bytes * 100 / update.total).toInt() else 0, update.bytes)
            is Done -> CompletedState(file, update.entity.path, update.entity.id)
            is app.download.Failed -> Failed(
                if (update.reason == FailureReason.NETWORK) DownloadErrorCode.NETWORK else DownloadErrorCode.UNKNOWN,
                update.error.message,
            )
        }
    }
}
