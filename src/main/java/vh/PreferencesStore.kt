package vh

/**
 * The Exponea client's preferences.
 */
interface PreferencesStore
