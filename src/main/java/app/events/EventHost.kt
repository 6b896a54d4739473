package app.events

import java.io.Serializable

/**
 * Owns the listeners a DispatchTask of kind 0 notifies.
 */
interface EventHost {
    val listeners: EventListeners
}

/**
 * Listeners notified with an event id and its payload.
 */
interface EventListeners {
    fun notifyListeners(eventId: Int, payload: Serializable)
}
