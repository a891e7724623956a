package app.application

/**
 * String resource ids of the settings that is/ sources read: the password rules' cloud keys and
 * the preference keys ResourceSettingsProvider overrides resources with.
 */
object SettingResources {
    @JvmField
    val primaryValueKey: Int = R.string.passwordPrimaryValidationMessage

    @JvmField
    val primaryRegexKey: Int = R.string.passwordPrimaryValidationRegex

    @JvmField
    val secondaryValueKey: Int = R.string.passwordSecondaryValidationMessage

    @JvmField
    val secondaryRegexKey: Int = R.string.passwordSecondaryValidationRegex

    @JvmField
    val overridableFlagKey: Int = R.string.overridableFlagKey

    /** A float setting, stored as a string resource. */
    @JvmField
    val overridableFloat: Int = R.string.overridableFloat

    @JvmField
    val overridableFloatKey: Int = R.string.overridableFloatKey
}
