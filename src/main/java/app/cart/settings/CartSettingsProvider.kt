/*
 * Replaceable global factory whose default builds settings with vouchers turned off.
 */
package app.cart.settings

var settingsFactory: () -> CartSettings = { CartSettings() }
