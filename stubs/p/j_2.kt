// Stand-in for p.j_2: the R8 name of androidx.compose.animation.AnimatedContentScope.
package p

typealias j_2 = androidx.compose.animation.AnimatedContentScope
