package app.function

import app.callback.ClickAction

/**
 * Stateless singleton action whose invoke always returns null.
 */
object NullSupplier : ClickAction {
    override fun invoke(): Any? { return null }
}
