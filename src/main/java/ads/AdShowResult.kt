package ads

/** Outcome of [AdPresenter.showAd]: whether the reward was earned, else why not. */
data class AdShowResult(val success: Boolean, val errorMessage: String?, val flags: Int)
