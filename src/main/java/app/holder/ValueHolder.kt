package app.holder

/** Holds one value, handed back by DeferredInit kind 9. */
class ValueHolder(val value: Any?)
