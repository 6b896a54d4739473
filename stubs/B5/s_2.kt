// Stand-in for B5.s_2: the R8 name of kotlin.NoWhenBranchMatchedException.
package B5

typealias s_2 = kotlin.NoWhenBranchMatchedException
