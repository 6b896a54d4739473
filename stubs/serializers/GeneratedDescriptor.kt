// Stand-in for serializers.GeneratedDescriptor: kotlinx.serialization's plugin-generated descriptor (R8-placed
// name); names and element descriptors are read from the served SerialDescriptor.
package serializers

import kotlinx.serialization.descriptors.SerialDescriptor

class GeneratedDescriptor(private val descriptor: SerialDescriptor) {
    val elementNames: List<String> get() = List(descriptor.elementsCount) { descriptor.getElementName(it) }

    fun elementDescriptor(index: Int): SerialDescriptor = descriptor.getElementDescriptor(index)
}
