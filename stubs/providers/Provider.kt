// Stand-in for providers.Provider, a factory under a readable name that R8-merged SDK code in ads/SdkInitTask.java
// asks for a value (its library is not served).
package providers

fun interface Provider {
    fun create(): Any?
}
