package f2

import ads.AdState
import ads.InMobiProvider
import com.inmobi.sdk.SdkInitializationListener

/** InMobiProvider's init listener: READY when the SDK reports no error, otherwise ERROR. */
class j_2(private val provider: InMobiProvider) : SdkInitializationListener {
    override fun onInitializationComplete(error: Error?) {
        provider.mutableState.value = if (error == null) AdState.READY else AdState.ERROR
    }
}
