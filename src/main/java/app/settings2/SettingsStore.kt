/*
 * Implements Settings with one private mutable string and an empty companion.
 */
package app.settings2

class SettingsStore : Settings {

    private var value = ""

    private companion object

}
