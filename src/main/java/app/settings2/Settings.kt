package app.settings2

/**
 * A store of the app's settings.
 */
interface Settings
