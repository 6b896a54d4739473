// Stand-in for androidx.lifecycle.j_2: the R8 name of androidx.lifecycle.HasDefaultViewModelProviderFactory.
package androidx.lifecycle

typealias j_2 = HasDefaultViewModelProviderFactory
