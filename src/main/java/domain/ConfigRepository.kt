package domain

/**
 * Where the notification prompt's state is kept among the app's settings.
 */
interface ConfigRepository {
    /** The setting that records that the app has asked for the notification permission. */
    val promptShownKey: String
}
