package di

import app.wishlist.presentation.MainAddToWishlistViewModel
import android.content.Context
import cardstack.control.CardStackControllerFactory
import cardstack.control.CardStackControllerFactoryImpl
import injection.contextParameters
import navigation.findFragmentActivity
import navigation.getCurrentNavFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module
import productlist.ProductListViewModel
import app.swipe.like.SwipeLikeFactory
import app.swipe.like.SwipeLikeFactoryImpl
import app.swipe.like.SwipeLikeViewHolderCreator
import app.swipe.like.SwipeLikeViewHolderFactory
import app.cymetia.CymeTiaContract
import app.cymetia.CymeTiaViewModel

// Every type is registered twice: without a qualifier and under a "Platform"-prefixed name.
val cymeTiaModule = module {
    val swipeLikeFactoryDefinition: Definition<SwipeLikeFactory> = {
        SwipeLikeFactoryImpl(get())
    }
    // The list is discarded; each factory call registers itself when the module loads.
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

    // The Context is destructured from the injection parameters, so every resolution must pass one
    // first.
    val cymeTiaDefinition: Definition<CymeTiaContract> = { (context: Context) ->
        CymeTiaViewModel(
            // Falls back to the root scope when no view model owner is available.
            listingState = try {
                // The !! turns a missing nav fragment into an exception, sending it to the
                // root-scope fallback.
                getCurrentNavFragment(context)!!
                    .getViewModel<ProductListViewModel>(parameters = contextParameters(context, null))
            } catch (e: Exception) {
                // Any failure of the fragment lookup lands here, not only a missing fragment.
                GlobalContext.get().scopeRegistry.rootScope
                    .get<ProductListViewModel>(ProductListViewModel::class, null, contextParameters(context, null))
            },
            likeState = get(),
            wishlistState = try {
                // Tied to the hosting activity, so fragments in it get the same view model; the
                // same root-scope fallback applies.
                context.findFragmentActivity()
                    .getViewModel<MainAddToWishlistViewModel>(parameters = contextParameters(context, null))
            } catch (e: Exception) {
                GlobalContext.get().scopeRegistry.rootScope
                    .get<MainAddToWishlistViewModel>(MainAddToWishlistViewModel::class, null, contextParameters(context, null))
            },
            searchSource = get(),
            bookmarkSource = get(),
            observeWishlistedIds = get()
        )
    }
    // Registered as a factory, so each lookup builds a new view model and repeats both lookups.
    listOf(
        factory(definition = cymeTiaDefinition),
        factory(named("Platform" + CymeTiaContract::class.java.name), cymeTiaDefinition)
    )

    val cardStackControllerFactoryDefinition: Definition<CardStackControllerFactory> = {
        CardStackControllerFactoryImpl()
    }
    listOf(
        factory(definition = cardStackControllerFactoryDefinition),
        factory(named("Platform" + CardStackControllerFactory::class.java.name), cardStackControllerFactoryDefinition)
    )
}
