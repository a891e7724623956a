/*
 * Calls render only for a non-null item and skips the call on null.
 */
package app.ui.image

import favourites.FavouriteItem

fun KoinImageView.renderIfPresent(item: FavouriteItem?) {
    if (item != null) {
        render(item)
    }
}
