/*
 * Contract answering whether events exist; AppEventStatusProvider implements it.
 */
package app.events.presentation

interface EventStatusProvider {

    fun hasEvents(): Boolean
}
