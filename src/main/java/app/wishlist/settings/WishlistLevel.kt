/*
 * Levels a wishlist can work at; component settings default to LISTING.
 */
package app.wishlist.settings

enum class WishlistLevel {
    PRODUCT,
    LISTING,
    VARIANT,
}
