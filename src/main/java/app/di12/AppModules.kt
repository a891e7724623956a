/*
 * Registers Koin factories for a drawable provider, an add-to-wishlist controller and the view
 * model that controller wraps. Since each is a factory, every lookup builds a new instance. The
 * controller needs a Context passed as a parameter. It takes its view model from the current
 * navigation fragment when it can, and otherwise from the root Koin scope, which resolves through
 * the view-model factory registered below.
 */
@file:OptIn(KoinInternalApi::class)

package app.di12

import android.content.Context
import app.drawable.DefaultDrawableProvider
import app.drawable.DrawableProvider
import app.image.getCurrentNavFragment
import di.contextParameters
import app.tracking.WishlistV3Tracker
import app.wishlist.presentation.AddToWishlistController
import app.wishlist.presentation.DefaultAddToWishlistController
import app.wishlist.presentation.MainAddToWishlistViewModel
import app.wishlist.presentation.WishlistViewModel
import app.wishlist5.AddToWishlist
import app.wishlist5.IsInWishlist
import app.wishlist5.RemoveFromWishlist
import app.account.di.getViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

// Every definition is registered twice: unqualified and under a "Platform"-prefixed qualifier.
val appModule = module {

    // Each definition lambda is held in a value so that the plain and the qualified registrations
    // build objects the same way.
    val drawableProviderDefinition: Definition<DrawableProvider> = { DefaultDrawableProvider() }
    factory(definition = drawableProviderDefinition)
    // The qualifier is "Platform" joined directly to the fully qualified interface name, with no
    // separator.
    factory(named("Platform" + DrawableProvider::class.java.name), drawableProviderDefinition)

    // The first injected parameter is taken as the Context, so callers must supply it when
    // resolving this type.
    val addToWishlistControllerDefinition: Definition<AddToWishlistController> = { (context: Context) ->
        val isInWishlistUseCase = get<IsInWishlist>()

        val mainAddToWishlistViewModel: MainAddToWishlistViewModel = try {
            // The non-null assertion throws when there is no current fragment, and the catch below
            // turns that into the fallback. Any other exception from the fragment lookup also
            // takes the fallback.
            val fragment = context.getCurrentNavFragment()!!
            fragment.getViewModel(null, MainAddToWishlistViewModel::class, parameters = contextParameters(context, null))
        } catch (e: Exception) {
            // Without a current fragment the view model is resolved from the root scope
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get(MainAddToWishlistViewModel::class, null, contextParameters(context, null))
        }
        DefaultAddToWishlistController(observeIsWishlisted = isInWishlistUseCase, mainAddToWishlistViewModel = mainAddToWishlistViewModel)
    }
    factory(definition = addToWishlistControllerDefinition)
    factory(named("Platform" + AddToWishlistController::class.java.name), addToWishlistControllerDefinition)

    // The declared type is MainAddToWishlistViewModel but a WishlistViewModel is built. Lookups of
    // MainAddToWishlistViewModel, including the root-scope fallback above, therefore receive a new
    // WishlistViewModel.
    val wishlistViewModelDefinition: Definition<MainAddToWishlistViewModel> = {
        WishlistViewModel(
            get<AddToWishlist>(), get<RemoveFromWishlist>(), get<WishlistV3Tracker>()
        )
    }
    factory(definition = wishlistViewModelDefinition)
    factory(named("Platform" + MainAddToWishlistViewModel::class.java.name), wishlistViewModelDefinition)
}
