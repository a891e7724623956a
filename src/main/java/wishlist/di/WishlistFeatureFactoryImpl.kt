/*
 * Builds a WishlistViewModel from constructor-injected wishlist use cases, a tracker and a country
 * config source, plus an error mapper fetched from Koin.
 */
package wishlist.di

import app.country3.CountryConfigSource
import app.di18.errorMapperQualifier
import app.wishlist.domain.AddToWishlist
import app.wishlist.domain.IsInWishlist
import app.wishlist.domain.RemoveFromWishlist
import tracking.WishlistTracker
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import wishlist.ui.WishlistViewModel
import wishlist.ui.WishlistViewModelApi

internal class WishlistFeatureFactoryImpl(
    private val addWishlistItem: AddToWishlist,
    private val deleteWishlistItem: RemoveFromWishlist,
    private val observeIsFavourite: IsInWishlist,
    private val wishlistTracker: WishlistTracker,
    private val getCurrentCountryConfig: CountryConfigSource,
) : WishlistFeatureFactory, KoinComponent {
    override fun createFeature(): WishlistViewModelApi {
        // Each call returns a new view model. The error mapper is looked up by the
        // errorMapperQualifier name when createFeature runs, not at construction, so its Koin
        // definition must exist by then.
        return WishlistViewModel(
            addWishlistItem,
            deleteWishlistItem,
            observeIsFavourite,
            get(named(errorMapperQualifier())),
            wishlistTracker,
            getCurrentCountryConfig,
        )
    }
}
