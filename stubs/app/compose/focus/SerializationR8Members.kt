// Stand-in for the R8 member names app.compose.focus calls on kotlinx.serialization's SerialDescriptor:
// j(index) = isElementOptional, i(index) = getElementDescriptor, c() = isNullable.
package app.compose.focus

import kotlinx.serialization.descriptors.SerialDescriptor

internal fun SerialDescriptor.j(index: Int): Boolean = isElementOptional(index)

internal fun SerialDescriptor.i(index: Int): SerialDescriptor = getElementDescriptor(index)

internal fun SerialDescriptor.c(): Boolean = isNullable
