/*
 * Koin module that exposes WishlistViewModel as WishlistViewModelApi. It wires the view model from
 * the wishlist use cases, a tracker, the country config source and an error mapper resolved by the
 * errorMapperClassName qualifier.
 */
package platform.di

import app.country3.CountryConfigSource
import app.di18.errorMapperClassName
import app.wishlist.domain.AddToWishlist
import app.wishlist.domain.IsInWishlist
import app.wishlist.domain.RemoveFromWishlist
import tracking.WishlistTracker
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import wishlist.ui.WishlistViewModel
import wishlist.ui.WishlistViewModelApi

internal val platformModule: Module = module {
    // One lambda serves both registrations below, so both bindings build the view model the same
    // way, and each lookup of a factory creates a new instance.
    val definition: Definition<WishlistViewModelApi> = {
        WishlistViewModel(
            addWishlistItem = get<AddToWishlist>(),
            deleteWishlistItem = get<RemoveFromWishlist>(),
            observeIsFavourite = get<IsInWishlist>(),
            poqErrorToErrorStringMapper = get(named(errorMapperClassName)),
            wishlistTracker = get<WishlistTracker>(),
            getCurrentCountryConfig = get<CountryConfigSource>()
        )
    }
    // Registered once without a qualifier and once under a "Platform"-prefixed name.
    listOf(
        factory(definition = definition),
        factory(named("Platform" + WishlistViewModelApi::class.java.name), definition)
    )
}
