// Stand-in for serializers.TypeNameSerializer: kotlinx.serialization's String serializer (R8-placed name).
package serializers

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

object TypeNameSerializer {
    @JvmField
    val descriptor: SerialDescriptor = String.serializer().descriptor
}
