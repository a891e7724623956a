/*
 * Registers Koin factory definitions for the product card view model, the product card adapter,
 * the card view holder factory and two tracker types. Each definition lambda is stored in a local
 * and passed to two factory calls, one unqualified and one qualified. Both lookups therefore build
 * a new instance from the same code. The adapter and the app.wishlist.tracking tracker resolve
 * their own dependencies from the same container when they are created.
 */
package app.platformmodule

import app.wishlist.ui2.BaseProductCardAdapter
import app.wishlist.ui2.ProductCardAdapter
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module
import productcard.ProductCardViewModel
import productcard.ProductCardViewModelImpl
import app.wishlist.tracking.WishlistTracker
import app.wishlist.tracking.WishlistTrackerImpl
import viewholder.CardViewHolderFactory
import viewholder.WishlistApiServiceImpl

// Every definition is registered twice: once without a qualifier and once under a "Platform" + class name qualifier.
val platformModule = module {
    val productCardViewModel: Definition<ProductCardViewModel> = { ProductCardViewModelImpl() }
    listOf(
        factory<ProductCardViewModel>(definition = productCardViewModel),
        factory<ProductCardViewModel>(
            named("Platform" + ProductCardViewModel::class.java.name),
            productCardViewModel
        )
    )

    // Each adapter gets a fresh CardViewHolderFactory, since that type is bound below as a factory
    // of WishlistApiServiceImpl.
    val productCardAdapter: Definition<BaseProductCardAdapter<Any, *>> = {
        val cardViewHolderFactory = get<CardViewHolderFactory>()
        ProductCardAdapter(cardViewHolderFactory) as BaseProductCardAdapter<Any, *>
    }
    // The qualified lookup name here is "Platformapp.wishlist.ui2.BaseProductCardAdapter": the
    // prefix joined to the Java class name with no separator.
    listOf(
        factory<BaseProductCardAdapter<Any, *>>(definition = productCardAdapter),
        factory<BaseProductCardAdapter<Any, *>>(
            named("Platform" + BaseProductCardAdapter::class.java.name),
            productCardAdapter
        )
    )

    val cacheFactory: Definition<CardViewHolderFactory> = { WishlistApiServiceImpl() }
    listOf(
        factory<CardViewHolderFactory>(definition = cacheFactory),
        factory<CardViewHolderFactory>(
            named("Platform" + CardViewHolderFactory::class.java.name),
            cacheFactory
        )
    )

    // The product card item's view model, which ProductCardViewHolder injects.
    factory<app.wishlist.WishlistTracker> { app.wishlist.WishlistTrackerImpl() }

    // get() resolves the constructor argument by type, so creating this tracker fails unless that
    // type has a definition in a loaded module.
    val wishlist3Tracker: Definition<WishlistTracker> = { WishlistTrackerImpl(get()) }
    listOf(
        factory<WishlistTracker>(definition = wishlist3Tracker),
        factory<WishlistTracker>(
            named("Platform" + WishlistTracker::class.java.name),
            wishlist3Tracker
        )
    )
}
