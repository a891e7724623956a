/*
 * Provider builds new default WebScreenSettings per call; only this object can reassign it.
 */
package app.web.settings

object WebScreenSettingsHolder {
var settingsProvider: () -> WebScreenSettings = { WebScreenSettings() }
    private set
}
