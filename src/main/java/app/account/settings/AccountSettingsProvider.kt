/*
 * Replaceable global factory; by default it gives an empty URL and no links.
 */
package app.account.settings

var settingsFactory: () -> AccountSettings = {
    AccountSettings(
        forgotPasswordUrl = "",
        registerLegalBindingsTextLinks = null
    )
}
