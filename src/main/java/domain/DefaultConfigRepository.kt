/*
 * Names the settings key under which the notification prompt is recorded.
 */
package domain

class DefaultConfigRepository : ConfigRepository {
    override val promptShownKey: String = "notificationPermissionPromptShown"
}
