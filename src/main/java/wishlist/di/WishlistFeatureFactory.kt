/*
 * Creates the wishlist view model exposed to callers as WishlistViewModelApi.
 */
package wishlist.di

import wishlist.ui.WishlistViewModelApi

interface WishlistFeatureFactory {
    fun createFeature(): WishlistViewModelApi
}
