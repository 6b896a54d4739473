// Stand-in for descriptors.DescriptorKinds: kotlinx.serialization's SerialKind under an R8-placed name;
// valueKind = SerialKind.CONTEXTUAL.
package descriptors

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialKind

@OptIn(ExperimentalSerializationApi::class)
object DescriptorKinds {
    @JvmField
    val valueKind: SerialKind = SerialKind.CONTEXTUAL
}
