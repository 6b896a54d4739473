// Stand-in for descriptors.ClassDescriptor: kotlinx.serialization's internal descriptor class (R8-placed name);
// its element names and descriptors are read from the served SerialDescriptor.
package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor

class ClassDescriptor(private val descriptor: SerialDescriptor) {
    val elementNames: List<String> get() = List(descriptor.elementsCount) { descriptor.getElementName(it) }

    val elementDescriptors: List<SerialDescriptor> get() = List(descriptor.elementsCount) { descriptor.getElementDescriptor(it) }
}
