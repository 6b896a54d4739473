// Stand-in for app.serialdesc.BuiltDescriptor: R8's kotlinx.serialization SerialDescriptorImpl, of which only its
// type parameters' descriptors are read.
package app.serialdesc

import kotlinx.serialization.descriptors.SerialDescriptor

class BuiltDescriptor(val parameters: Array<SerialDescriptor>)
