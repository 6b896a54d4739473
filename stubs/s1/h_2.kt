// Stand-in for s1.h_2: R8 name of a DataStore; f(transform) = updateData, handed on to the served
// androidx.datastore.core.DataStore.
package s1

import androidx.datastore.core.DataStore

class h_2(private val store: DataStore<Any?>) {
    suspend fun f(transform: w1.f_2): Any? = store.updateData { transform.invoke(it) }
}
