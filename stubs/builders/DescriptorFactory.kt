// Stand-in for builders.DescriptorFactory: kotlinx.serialization's buildSerialDescriptor under an R8-placed name.
package builders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object DescriptorFactory {
    /**
     * Takes no type parameters or element builder, which the library's function accepts.
     */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun build(name: String, kind: SerialKind): SerialDescriptor = buildSerialDescriptor(name, kind)
}
