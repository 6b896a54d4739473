// Stand-in for descriptors.DescriptorBuilder: kotlinx.serialization's ClassSerialDescriptorBuilder under an
// R8-placed name; addElement(builder, name, descriptor) hands on to element(name, descriptor).
package descriptors

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

class DescriptorBuilder(private val builder: ClassSerialDescriptorBuilder) {
    companion object {
        @JvmStatic
        fun addElement(builder: DescriptorBuilder, name: String, descriptor: SerialDescriptor) {
            builder.builder.element(name, descriptor)
        }
    }
}
