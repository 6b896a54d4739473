// Stand-in for app.seriallambda.DescriptorLambda: R8's merged element-building lambda of kotlinx.serialization
// descriptors (serializer, kind); plain: it adds no elements.
package app.seriallambda

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class DescriptorLambda(val serializer: Any?, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {}
}
