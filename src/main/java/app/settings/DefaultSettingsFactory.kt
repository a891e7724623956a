/*
 * Default provider: each invoke builds a new CoreSettings with every value at its default.
 */
package app.settings

internal object DefaultSettingsFactory : () -> CoreSettings {
    override fun invoke(): CoreSettings = CoreSettings()
}
