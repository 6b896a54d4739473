// Stand-in for app.serialpoly.PolySerializer: R8's kotlinx.serialization PolymorphicSerializer.
package app.serialpoly

typealias PolySerializer = kotlinx.serialization.PolymorphicSerializer<*>
