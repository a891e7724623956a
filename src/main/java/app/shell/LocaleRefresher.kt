/*
 * Declares one operation for reapplying the app's locale on request.
 */
package app.shell

interface LocaleRefresher {
    fun applyLocale()
}
