package f2

import ads.AdState
import ads.InMobiProvider
import com.inmobi.sdk.SdkInitializationListener

/**
 * An R8-merged lambda class with two users: InMobiProvider's init listener (READY when the SDK reports no error,
 * otherwise ERROR), and kind 7, the navArgument(name) { type = NavType.StringType } block, with D() running it on b
 * (the argument builder, L1.f_2).
 */
class j_2 private constructor(val kind: Int, private val provider: InMobiProvider?) : SdkInitializationListener {
    constructor(provider: InMobiProvider) : this(-1, provider)
    constructor(kind: Int) : this(kind, null)

    @JvmField val b: L1.f_2 = L1.f_2()

    fun D() {
        b.a = L1.N_2.e
    }

    override fun onInitializationComplete(error: Error?) {
        provider!!.mutableState.value = if (error == null) AdState.READY else AdState.ERROR
    }
}
