// Stand-in for material.AppColors: the decompiler's name for material3 ColorScheme (as N.t0_2).
package material

typealias AppColors = androidx.compose.material3.ColorScheme
