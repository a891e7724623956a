/*
 * Reads primary and secondary password validation settings from cloud settings. Each getter
 * fetches a value and a regex string by key. It builds a ValidatedSettings only when both are
 * present and non-empty. Otherwise it returns null, so callers treat the pair as absent.
 */
package `is`

import com.obvador.app.platform.model.AppCloudSettings
import app.application.SettingResources
import validation.PasswordValidation
import validation.ValidatedSettings
import validation.ValidationError

internal class AppCloudSettingsSource(private val appCloudSettings: AppCloudSettings) : CloudSettingsSource {

    override fun getPrimarySettings(): PasswordValidation<String>? {
        val primaryPassword = appCloudSettings.getString(SettingResources.primaryValueKey)
        val primaryCheckRegex = appCloudSettings.getString(SettingResources.primaryRegexKey)
        // For example, a value with an empty regex yields null rather than settings with a blank
        // pattern.
        return if (null != primaryPassword && primaryPassword.isNotEmpty() && null != primaryCheckRegex && primaryCheckRegex.isNotEmpty()) {
            // toRegex throws if the cloud string is not a valid regular expression.
            ValidatedSettings(ValidationError.Value(primaryPassword), primaryCheckRegex.toRegex())
        } else {
            null
        }
    }

    override fun getSecondarySettings(): PasswordValidation<String>? {
        val secondaryPassword = appCloudSettings.getString(SettingResources.secondaryValueKey)
        val secondaryCheckRegex = appCloudSettings.getString(SettingResources.secondaryRegexKey)
        return if (null != secondaryPassword && secondaryPassword.isNotEmpty() && null != secondaryCheckRegex && secondaryCheckRegex.isNotEmpty()) {
            ValidatedSettings(ValidationError.Value(secondaryPassword), secondaryCheckRegex.toRegex())
        } else {
            null
        }
    }
}
