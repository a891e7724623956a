package app.application

/**
 * Boolean resource ids that ResourceSettingsProvider lets the shared preferences override.
 */
object BooleanResources {
    @JvmField
    val overridableFlag: Int = R.bool.overridableFlag
}
