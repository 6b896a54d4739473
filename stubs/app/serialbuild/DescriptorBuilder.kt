// Stand-in for app.serialbuild.DescriptorBuilder: R8's kotlinx.serialization buildSerialDescriptor, handed on.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.serialbuild

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object DescriptorBuilder {
    /**
     * Accepts only a DescriptorLambda as builder, where the library takes any builder function.
     */
    @JvmStatic
    fun build(name: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, builder: app.seriallambda.DescriptorLambda): SerialDescriptor =
        buildSerialDescriptor(name, kind, *typeParameters) { builder(this) }
}
