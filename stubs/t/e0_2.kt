// Stand-in for t.e0_2: the R8 name of Compose animation's FiniteAnimationSpec.
package t

typealias e0_2 = androidx.compose.animation.core.FiniteAnimationSpec<*>
