/*
 * Supplier function that always returns null when invoked.
 */
package app.function

object NullSupplier : () -> Any? {
    override fun invoke(): Any? { return null }
}
