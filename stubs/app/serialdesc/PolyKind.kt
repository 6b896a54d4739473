// Stand-in for app.serialdesc.PolyKind: R8's kotlinx.serialization PolymorphicKind (OPEN handed on).
package app.serialdesc

import kotlinx.serialization.descriptors.PolymorphicKind

object PolyKind {
    @JvmField val OPEN: PolymorphicKind = PolymorphicKind.OPEN
}
