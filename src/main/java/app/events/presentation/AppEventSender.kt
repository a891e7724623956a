/*
 * Implements EventSender so that sending events clears the injected LoginStateStore.
 */
package app.events.presentation

import api.LoginStateStore
import javax.inject.Inject

class AppEventSender @Inject constructor(
    private val appEventRepository: LoginStateStore
) : EventSender {
    override fun sendEvents() {
        appEventRepository.clear()
    }
}
