// Stand-in for n4.s0_2: an R8-merged lambda class; kind 6 is the image loader's call factory (an OkHttpClient).
package n4

import okhttp3.OkHttpClient

class s0_2(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient = OkHttpClient()
}
