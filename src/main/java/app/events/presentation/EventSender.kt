/*
 * Contract for triggering event sending; AppEventSender supplies one implementation.
 */
package app.events.presentation

interface EventSender {

    fun sendEvents()
}
