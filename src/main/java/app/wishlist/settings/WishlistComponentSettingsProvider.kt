/*
 * Replaceable global factory; by default each call builds a fresh settings instance with default
 * values.
 */
package app.wishlist.settings

var settingsFactory: () -> WishlistComponentSettings = { WishlistComponentSettings() }
