package app.playlist2

import ads.AdShowResult
import kotlinx.coroutines.flow.MutableStateFlow

/** The state StateResetCoroutine clears: an ad outcome whose errorMessage it drops after the repository call. */
class Interstitials(val _uiState: MutableStateFlow<AdShowResult>)
