/*
 * Returns the UI settings by reading the session held by the injected session holder.
 */
package app.repository

import api.SettingsSource
import app.contract.SessionHolder
import javax.inject.Inject

class UiConfigRepositoryImpl @Inject constructor(
    private val uiConfigStorage: SessionHolder
) : SettingsSource {

    override fun getSettings() = uiConfigStorage.getSession()
}
