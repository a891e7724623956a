package app.settings

/**
 * The current core settings, read through [settingsProvider] on every call.
 */
fun getSettings(): CoreSettings = settingsProvider()
