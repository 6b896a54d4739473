// Stand-in for app.serialdesc.ObjectKind: R8's kotlinx.serialization StructureKind.OBJECT, handed on.
package app.serialdesc

import kotlinx.serialization.descriptors.StructureKind

object ObjectKind {
    @JvmField val OBJECT: StructureKind = StructureKind.OBJECT
}
