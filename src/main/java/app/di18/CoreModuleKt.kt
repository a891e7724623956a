/*
 * Declares the Koin module that binds the core view, store, navigation, wishlist and login
 * factories, each producing a new instance on every lookup. Each definition lambda is stored in a
 * local value and passed to two factory registrations, so a lookup by type and a lookup by the
 * qualified name build objects the same way. Dependencies inside the lambdas are resolved with
 * get() when an instance is requested, not when the module loads, so a binding may refer to one
 * declared later in the block. The fragment and navigation factories read feature flags each time
 * they are created.
 */
package app.di18

import account.login.AccountEntryActions
import account.login.AccountEntryPresenter
import android.app.Activity
import app.application.FeatureName
import app.navigation8.BottomNavigationItemFactory
import app.navigation8.DefaultFragmentFactory
import app.navigation8.FragmentFactory
import app.navigation8.NavigationItemFactory
import app.resources2.AppResources
import app.store.DefaultStoreHourViewFactory
import app.store.DefaultStoreSelectViewFactory
import app.store.StoreHourViewFactory
import app.store.StoreSelectViewFactory
import app.view.ProductViewFactory
import app.view.ProductViewFactoryImpl
import app.wishlist.settings.WishlistComponentSettingsProvider
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import storelist.StoreViewHolderFactory
import storelist.StoreViewHolderFactoryImpl
import wishlistfragment.DefaultWishlistFragmentFactory
import wishlistfragment.WishlistFragmentFactory

// Each binding is registered twice: unqualified and under the "Platform" + class name qualifier.
val coreModule: Module = module {
    // The caller must pass an Activity through parametersOf, because Koin's destructuring of the
    // parameters fails if none is given. The same activity is passed on to the navigator lookup,
    // so the navigator is built for that screen.
    val accountEntryActions: Definition<AccountEntryActions> = { (activity: Activity) ->
        AccountEntryPresenter(
            contentSource = get(),
            navigator = get { parametersOf(activity) },
        )
    }
    listOf(
        factory(definition = accountEntryActions),
        factory(named("Platform" + AccountEntryActions::class.java.name), accountEntryActions),
    )

    val productViewFactory: Definition<ProductViewFactory> = { ProductViewFactoryImpl() }
    listOf(
        factory(definition = productViewFactory),
        factory(named("Platform" + ProductViewFactory::class.java.name), productViewFactory),
    )

    val storeHourViewFactory: Definition<StoreHourViewFactory> = { DefaultStoreHourViewFactory() }
    listOf(
        factory(definition = storeHourViewFactory),
        factory(named("Platform" + StoreHourViewFactory::class.java.name), storeHourViewFactory),
    )

    val storeSelectViewFactory: Definition<StoreSelectViewFactory> = { DefaultStoreSelectViewFactory() }
    listOf(
        factory(definition = storeSelectViewFactory),
        factory(named("Platform" + StoreSelectViewFactory::class.java.name), storeSelectViewFactory),
    )

    val storeViewHolderFactory: Definition<StoreViewHolderFactory> = { StoreViewHolderFactoryImpl() }
    listOf(
        factory(definition = storeViewHolderFactory),
        factory(named("Platform" + StoreViewHolderFactory::class.java.name), storeViewHolderFactory),
    )

    // Flags are read from AppResources and the wishlist settings on each creation, so a changed
    // flag takes effect on the next lookup. genderToggleEnabled receives the HideGenderToggleFlag
    // value as it is, with no inversion. The wishlistFragmentFactory argument resolves through the
    // WishlistFragmentFactory binding declared below.
    val fragmentFactory: Definition<FragmentFactory> = {
        DefaultFragmentFactory(
            countryConfigStore = get(),
            wishlistFragmentFactory = get(),
            genderToggleEnabled = AppResources.getInstance().getBoolean(
                dj0.b_2.b(this),
                FeatureName.HideGenderToggleFlag,
            ),
            searchScreenVisibility = AppResources.getInstance().getBoolean(
                dj0.b_2.b(this),
                FeatureName.SearchScreenVisibility,
            ),
            wishlistComponentV3Enabled = WishlistComponentSettingsProvider.getSettingsFactory().invoke().isWishlistV3Enabled(),
        )
    }
    listOf(
        factory(definition = fragmentFactory),
        factory(named("Platform" + FragmentFactory::class.java.name), fragmentFactory),
    )

    val wishlistFragmentFactory: Definition<WishlistFragmentFactory> = { DefaultWishlistFragmentFactory() }
    listOf(
        factory(definition = wishlistFragmentFactory),
        factory(named("Platform" + WishlistFragmentFactory::class.java.name), wishlistFragmentFactory),
    )

    // Reads the search-screen and wishlist V3 flags in the same way as the fragment factory. Both
    // values are read per instance, so the two objects see the same flags only if they do not
    // change between the two creations.
    val navigationItemFactory: Definition<NavigationItemFactory> = {
        BottomNavigationItemFactory(
            getWishlistCount = get(),
            countryConfigStore = get(),
            searchScreenVisibility = AppResources.getInstance().getBoolean(
                dj0.b_2.b(this),
                FeatureName.SearchScreenVisibility,
            ),
            wishlistComponentV3Enabled = WishlistComponentSettingsProvider.getSettingsFactory().invoke().isWishlistV3Enabled(),
            observeWishlistItemCount = get(),
        )
    }
    listOf(
        factory(definition = navigationItemFactory),
        factory(named("Platform" + NavigationItemFactory::class.java.name), navigationItemFactory),
    )
}
