// Stand-in for androidx.compose.foundation.lazy.a_2: the R8 name of LazyItemScope.
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
