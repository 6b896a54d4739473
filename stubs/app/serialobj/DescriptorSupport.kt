// Stand-in for app.serialobj.DescriptorSupport: R8's kotlinx.serialization descriptor helpers; resolve(descriptor,
// parameters) is the descriptor's hash code from its type parameters (plain).
package app.serialobj

import app.serialdesc.BuiltDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object DescriptorSupport {
    @JvmStatic
    fun resolve(descriptor: BuiltDescriptor, parameters: Array<SerialDescriptor>): Int = parameters.contentHashCode()
}
