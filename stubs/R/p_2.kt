// Stand-in for R.p_2: the R8 name of androidx.compose.runtime.Composer. Its R8 member names
// (x, L, R, S, T, r, p, G, b0, f, h, g, d, k, O, P, m, V, l, e0) are extension functions declared in
// each caller package (ComposerR8Members.kt there), so callers need no extra import.
package R

typealias p_2 = androidx.compose.runtime.Composer
