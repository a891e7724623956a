/*
 * Koin module for the CymeTia swipe screen. The swipe-like factory, view-holder creator, contract
 * and card stack controller factory each get an unqualified and a "Platform"-named factory that
 * share one definition lambda, while the sources, repository, store, mapper and tracker get one
 * unqualified factory each. The contract's definition requires a Context parameter and pulls two
 * other view models from the current fragment or activity, falling back to Koin's root scope.
 * Every binding is a factory, so each request builds a new instance.
 */
@file:OptIn(KoinInternalApi::class)

package di

import app.wishlist.presentation.MainAddToWishlistViewModel
import android.content.Context
import cardstack.control.CardStackControllerFactory
import cardstack.control.CardStackControllerFactoryImpl
import app.image.getCurrentNavFragment
import app.image.getFragmentActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.feature.listing.ProductListViewModel
import app.swipe.like.SwipeLikeFactory
import app.swipe.like.SwipeLikeFactoryImpl
import app.swipe.like.SwipeLikeViewHolderCreator
import app.swipe.like.SwipeLikeViewHolderFactory
import app.cymetia.CymeTiaContract
import app.cymetia.CymeTiaViewModel
import app.cymetia.data.CymeTiaRepositoryImpl
import app.cymetia.domain.CymeTiaRepository
import app.country.mapping.CountryConfigMapper
import app.country.mapping.CountryConfigMapperImpl
import app.search.BookmarkSwipeSource
import app.search.BookmarkSwipeSourceImpl
import app.search.SearchResultSource
import app.search.SearchResultSourceImpl
import app.wishlist.bookmark.BookmarkStore
import app.wishlist.bookmark.SharedPreferencesBookmarkStore
import app.wishlist5.ObserveWishlistedItemIds
import app.wishlist5.ObserveWishlistedItemIdsImpl
import androidx.lifecycle.ViewModel
import tracking.AnalyticsItemTracker
import tracking.ItemTracker
import kotlin.reflect.KClass

// Every type is registered twice: without a qualifier and under a "Platform"-prefixed name.
val cymeTiaModule = module {
    // Kept in a val so both registrations below reuse one lambda; the named key is "Platform"
    // followed by the interface's fully qualified JVM class name.
    val swipeLikeFactoryDefinition: Definition<SwipeLikeFactory> = {
        SwipeLikeFactoryImpl(get())
    }
    // listOf only groups the calls; each factory call registers its definition as it runs, and the
    // list itself is discarded.
    listOf(
        factory(definition = swipeLikeFactoryDefinition),
        factory(named("Platform" + SwipeLikeFactory::class.java.name), swipeLikeFactoryDefinition)
    )

    val viewHolderCreatorDefinition: Definition<SwipeLikeViewHolderCreator> = {
        SwipeLikeViewHolderFactory()
    }
    listOf(
        factory(definition = viewHolderCreatorDefinition),
        factory(named("Platform" + SwipeLikeViewHolderCreator::class.java.name), viewHolderCreatorDefinition)
    )

    // Destructures the first injection parameter as a Context, so any caller that passes no
    // Context parameter fails at resolution.
    val cymeTiaDefinition: Definition<CymeTiaContract> = { (context: Context) ->
        CymeTiaViewModel(
            // Falls back to the root scope when no view model owner is available.
            productListViewModel = try {
                // The !! turns a missing current fragment into an exception, which the catch turns
                // into the root-scope lookup; both paths pass the same contextParameters.
                context.getCurrentNavFragment()!!
                    .getViewModel<ProductListViewModel>(parameters = contextParameters(context, null))
            } catch (e: Exception) {
                // Only the first attempt is guarded, so an exception from this root-scope lookup
                // reaches the caller.
                GlobalContext.get().scopeRegistry.rootScope
                    .get<ProductListViewModel>(ProductListViewModel::class, null, contextParameters(context, null))
            },
            currentListingViewModel = get(),
            mainAddToWishlistViewModel = try {
                // Resolved against the fragment activity; the class is cast to KClass<ViewModel>
                // to fit the call and the result cast back to MainAddToWishlistViewModel.
                viewmodel.getViewModel(context.getFragmentActivity(), null,
                    MainAddToWishlistViewModel::class as KClass<ViewModel>, contextParameters(context, null)) as MainAddToWishlistViewModel
            } catch (e: Exception) {
                // Same fallback as above: a failure to resolve from the activity falls back to the
                // root scope with the same parameters.
                GlobalContext.get().scopeRegistry.rootScope
                    .get<MainAddToWishlistViewModel>(MainAddToWishlistViewModel::class, null, contextParameters(context, null))
            },
            getCymeTiaBookmark = get(),
            saveCymeTiaBookmark = get(),
            observeWishlistItemsIds = get()
        )
    }
    // Makes the contract resolvable both by its type and by the "Platform"-prefixed name.
    listOf(
        factory(definition = cymeTiaDefinition),
        factory(named("Platform" + CymeTiaContract::class.java.name), cymeTiaDefinition)
    )
    // The screen (PoqCymeTiaView) asks for the view model by its class.
    factory<CymeTiaViewModel> { params -> cymeTiaDefinition(this, params) as CymeTiaViewModel }

    // The view model's sources: the bookmarks of the dealt cards, and the wishlisted ids.
    factory<SearchResultSource> { SearchResultSourceImpl(get(), get()) }
    // Each get() here is resolved when the factory runs, so these bindings need their dependencies
    // registered in some loaded module.
    factory<BookmarkSwipeSource> { BookmarkSwipeSourceImpl(get(), get()) }
    factory<CymeTiaRepository> { CymeTiaRepositoryImpl(get(), get()) }
    factory<BookmarkStore> { SharedPreferencesBookmarkStore(get()) }
    factory<CountryConfigMapper> { CountryConfigMapperImpl() }
    // Bound to an interface so the view model's observeWishlistItemsIds get() above resolves to
    // this implementation.
    factory<ObserveWishlistedItemIds> { ObserveWishlistedItemIdsImpl(get(), get()) }
    factory<ItemTracker> { AnalyticsItemTracker(get()) }

    // Takes no dependencies; like the other paired bindings, both keys build a new controller
    // factory per request.
    val cardStackControllerFactoryDefinition: Definition<CardStackControllerFactory> = {
        CardStackControllerFactoryImpl()
    }
    listOf(
        factory(definition = cardStackControllerFactoryDefinition),
        factory(named("Platform" + CardStackControllerFactory::class.java.name), cardStackControllerFactoryDefinition)
    )
}
