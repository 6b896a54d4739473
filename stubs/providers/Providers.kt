// Stand-in for providers.Providers, the default factory R8-merged SDK code in ads/SdkInitTask.java uses (its library
// is not served). Plain: creates nothing.
package providers

object Providers {
    @JvmField
    val DEFAULT: Provider = Provider { null }
}
