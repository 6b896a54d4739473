// Stand-in for serializers.ThreePartSerializer: kotlinx.serialization's internal Triple serializer (R8-placed
// name): the serializers of its three parts.
package serializers

import kotlinx.serialization.KSerializer

class ThreePartSerializer(val first: KSerializer<*>, val second: KSerializer<*>, val third: KSerializer<*>)
