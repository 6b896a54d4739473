/*
 * Implements a one-argument function object whose behaviour is fixed by kind. Depending on the
 * kind, it formats bytes as hex, joins name and value pairs with a colon, casts download responses
 * or reads fields from them, configures back-stack popping for navigation, or fills a
 * serialization class descriptor. Each branch casts p1 to the type it expects, so passing the
 * wrong type for a kind throws ClassCastException. Kinds outside 0 to 28 return Unit.
 */
package app.di

import ads.DescriptorSupplier
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.data.remote.FileItem
import app.download.state.DownloadState
import com.cylelia.data.api.DownloadPlayResponse
import com.cylelia.data.api.DownloadRedeemResponse
import com.cylelia.data.api.DownloadRequestResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** Merged single-argument lambdas; [kind] selects the body. */
class RouteLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * Kind is set once at construction, so an instance runs the same branch on every call.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> Unit
        // Formats one byte as two lowercase hex digits; for example, 10 becomes "0a".
        1 -> "%02x".format(p1 as Byte)
        2 -> "%02x".format(p1 as Byte)
        3 -> {
            // Destructures the pair into name and value; the name goes through s5.l_2.A before the
            // colon and the raw value is appended after it.
            val (name, value) = p1 as Pair<*, *>
            s5.l_2.A(name as String) + ":" + (value as String)
        }
        // Uses a safe cast, so it returns null instead of throwing when p1 is not a dispatcher.
        4 -> p1 as? CoroutineDispatcher
        5 -> p1 as DownloadRequestResponse
        6 -> p1 as DownloadPlayResponse
        7 -> (p1 as DownloadRedeemResponse).downloadUrl
        // With inclusive set to true, popUpTo removes the splash destination itself as well as
        // everything above it, so Back cannot return there.
        8 -> { (p1 as NavOptionsBuilder).popUpTo("splash") { inclusive = true }; Unit }
        9 -> { (p1 as NavOptionsBuilder).popUpTo("splash") { inclusive = true }; Unit }
        10 -> { (p1 as NavOptionsBuilder).popUpTo("splash") { inclusive = true }; Unit }
        11 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
        12 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
        13 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
        14 -> { (p1 as NavOptionsBuilder).popUpTo("open/{slug}") { inclusive = true }; Unit }
        15 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
        16 -> { (p1 as NavOptionsBuilder).popUpTo("onboarding") { inclusive = true }; Unit }
        17 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
        18 -> { (p1 as NavOptionsBuilder).popUpTo("download/{slug}?src={src}") { inclusive = true }; Unit }
        19 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
        20 -> { (p1 as NavOptionsBuilder).popUpTo("download/{slug}?src={src}") { inclusive = true }; Unit }
        21 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
        22 -> { p1 as String; Unit }
        23 -> { p1 as ClassSerialDescriptorBuilder; Unit }
        // Returns the runtime class of the state object, not its declared type.
        24 -> (p1 as DownloadState)::class
        25 -> {
            val builder = p1 as ClassSerialDescriptorBuilder
            // Descriptor elements are indexed in the order they are added, so this order fixes the
            // index of each of the five elements.
            builder.element("JsonPrimitive", g5.n_2(DescriptorSupplier(4)))
            builder.element("JsonNull", g5.n_2(DescriptorSupplier(5)))
            builder.element("JsonLiteral", g5.n_2(DescriptorSupplier(6)))
            builder.element("JsonObject", g5.n_2(DescriptorSupplier(7)))
            builder.element("JsonArray", g5.n_2(DescriptorSupplier(8)))
            Unit
        }
        26 -> {
            val (key, value) = p1 as Map.Entry<*, *>
            val builder = StringBuilder()
            // Writes the key into the builder first; the value is then appended through its string
            // form, so a null value appears as "null".
            h5.u_2.a(builder, key as String)
            builder.append(':').append(value).toString()
        }
        27 -> (p1 as FileItem).id
        28 -> (p1 as FileItem).id
        else -> Unit
    }
}
