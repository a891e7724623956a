package app.wishlist.di

import app.di.poqFactory
import app.wishlist5.DeleteWishlist
import app.wishlist5.DeleteWishlistImpl
import app.wishlist5.DeleteWishlistItemsIds
import app.wishlist5.GetWishlist
import app.wishlist5.GetWishlistImpl
import app.wishlist5.DeleteWishlistItemsIdsImpl
import app.wishlist5.RefreshWishlistItemIds
import app.wishlist5.RefreshWishlistItemIdsImpl
import app.wishlist5.SyncWishlistOnLogin
import app.wishlist5.SyncWishlistOnLoginImpl
import org.koin.dsl.module

/**
 * Wishlist data definitions that wishlistModule's factories and the application's startup task
 * resolve: the item-id use cases that keep the stored ids in step with the user's login state.
 * The wishlist service they call (WishlistService) is defined in wishlistModule.
 */
val wishlistDataModule = module {

    // Resolved by PoqApplication.runStartupTask when wishlist V3 is enabled.
    poqFactory<SyncWishlistOnLogin> { SyncWishlistOnLoginImpl(get(), get(), get()) }

    poqFactory<RefreshWishlistItemIds> { RefreshWishlistItemIdsImpl(get(), get()) }

    poqFactory<DeleteWishlistItemsIds> { DeleteWishlistItemsIdsImpl(get(), get()) }

    // The v3 Wishlist tab's list (GET wishlist, paged) and its clear all (DELETE wishlist, then the ids).
    poqFactory<GetWishlist> { GetWishlistImpl(get(), get()) }

    poqFactory<DeleteWishlist> { DeleteWishlistImpl(get(), get(), get(), get()) }
}
