// Stand-in for the one-value holders of E.D0 (the pending dead key, the preferred selection column): a = the value.
package E

class KeyInputSlot<T>(@JvmField var a: T)
