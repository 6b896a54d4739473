package app.download.state

import app.download.state.DownloadScreenConstants.Label
import com.cylelia.R

/** Button content of the countdown body (its button does nothing until the countdown ends). */
object DownloadScreenLambdas {
    val buttonContent = Label(R.string.download_action_download)
}
