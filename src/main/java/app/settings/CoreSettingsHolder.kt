/*
 * Replaceable global source of CoreSettings; unless it is reassigned, each call yields fresh
 * defaults.
 */
package app.settings

var settingsProvider: () -> CoreSettings = DefaultSettingsFactory
