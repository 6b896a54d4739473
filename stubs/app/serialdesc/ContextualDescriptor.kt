// Stand-in for app.serialdesc.ContextualDescriptor: R8's kotlinx.serialization ContextDescriptor (a descriptor
// tied to its base class), here the original descriptor with the class kept beside it.
package app.serialdesc

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class ContextualDescriptor(val original: SerialDescriptor, val kClass: KClass<*>) : SerialDescriptor by original
