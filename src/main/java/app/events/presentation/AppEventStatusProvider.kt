/*
 * Implements EventStatusProvider by reporting events whenever the injected LoginStateStore says
 * isLoggedIn.
 */
package app.events.presentation

import api.LoginStateStore
import javax.inject.Inject

class AppEventStatusProvider @Inject constructor(
    private val appEventRepository: LoginStateStore
) : EventStatusProvider {
    override fun hasEvents() : Boolean = appEventRepository.isLoggedIn()
}
