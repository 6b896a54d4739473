// Stand-in for serialization.PolymorphicElementSerializer: kotlinx.serialization's PolymorphicSerializer
// (R8-placed name): its base class.
package serialization

import kotlin.reflect.KClass

class PolymorphicElementSerializer(val baseClass: KClass<*>)
