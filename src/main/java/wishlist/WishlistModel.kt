/*
 * Declares WishlistModel, an empty class with no members or state.
 */
package wishlist

class WishlistModel
