// Stand-in: the R8 field names of kotlin.Pair<Any?, Any?> (kotlin.Pair) as read in this package: b = first, c = second.
package app.earnings

internal val Pair<*, *>.b: Any? get() = first
internal val Pair<*, *>.c: Any? get() = second
