/*
 * Supplies settings synchronously as a SetupMessage.
 */
package api

import app.models.SetupMessage

interface SettingsSource {
    fun getSettings(): SetupMessage
}
