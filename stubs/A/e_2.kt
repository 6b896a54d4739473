// Stand-in for A.e_2: the R8 name of androidx.compose.foundation.pager.PagerState; its R8 member j() = currentPage
// is declared in the caller's package (LibraryR8Members.kt there).
package A

typealias e_2 = androidx.compose.foundation.pager.PagerState
