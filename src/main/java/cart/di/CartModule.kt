/*
 * Registers the cart screen's objects in a Koin module: view models, a cart store, the list
 * adapter, view-holder factories and domain-to-UI mappers. Every registration is a `factory`, so
 * each resolution builds a new object. Definitions that take a `Context` look up a view model
 * through the current navigation fragment and, when that throws, through the global Koin
 * container. Mappers are linked by string qualifiers: the cart list mapper pulls the item mapper
 * and the vouchers section mapper, and the vouchers section mapper pulls the applied-voucher
 * mapper. The last three definitions build the toolbar cart menu and badge from a
 * `FragmentActivity` parameter.
 */
package cart.di

import android.content.Context
import app.cart.model.Voucher
import app.cart.model.CartDomainModel
import app.cart.model.CartItemDomainModel
import cart.state.CartStore
import cart.state.CartStoreImpl
import app.checkout6.AddVoucherViewModel
import app.checkout6.AddVoucherViewModelImpl
import app.checkout6.CartItemViewModel
import app.checkout6.CartItemViewModelImpl
import app.checkout6.CartStateViewModel
import app.checkout6.CartViewModel
import app.checkout6.CartSummaryViewModel
import app.checkout6.CheckoutPanelViewModelImpl
import app.checkout6.CartScreenViewModel
import app.checkout6.CheckoutViewModel
import app.checkout6.DeleteVoucherViewModel
import app.checkout6.DeleteVoucherViewModelImpl
import app.checkout6.QuantityController
import app.checkout6.QuantityControllerImpl
import cart2.BaseListAdapter
import cart2.CartAdapter
import app.cart3.CartItemToEntityMapper
import app.cart3.CartItemToEntityMapperImpl
import app.cart3.CartItemToDisplayMapper
import app.cart3.CartItemListUpdateMapper
import app.cart3.CartItemListUpdateMapperImpl
import app.cart3.CartItemsUpdateMapper
import app.cart3.CartItemsUpdateMapperImpl
import app.cart3.CartItemToUpdateMapper
import app.cart3.CartItemToUpdateMapperImpl
import app.cart3.AppliedVoucherMapper
import app.cart3.CartMapper
import app.cart3.CartItemMapper
import app.cart3.PromoCodeMapper
import app.cart3.PromoCodeMapperImpl
import app.cart3.VoucherDataMapper
import app.cart3.VoucherWithDataMapper
import app.cart3.VouchersSectionMapper
import cartlist.CartItem
import app.navigation4.Navigator
import app.core.mapper.ObjectMapper
import app.country3.CountryConfigSource
import di.contextParameters
import app.image.getCurrentNavFragment
import app.product.card.ProductCard
import app.account.di.getViewModel
import org.koin.core.definition.Definition
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import androidx.fragment.app.FragmentActivity
import app.cart.badge.CartBadgeViewModel
import app.cart.badge.CartBadgeViewModelImpl
import app.navigation5.ToggleNavigatorAdapter
import base.ToolbarMenuHandler
import cart.menu.CartMenuHandler
import cart.menu.CartMenuPresenter
import cartbadge.CartBadgeBinder
import cartbadge.CartBadgeListener
import org.koin.java.KoinJavaComponent
import productlist.ProductDetailHolderFactory
import productlist.ProductDetailHolderFactoryImpl
import productlist.ProductCardHolderFactory
import productlist.ProductCardHolderFactoryImpl
import productlist.ProductHolderFactory
import productlist.ProductHolderFactoryImpl
import productlist.RecyclerHolderFactory
import productlist.RecyclerHolderFactoryImpl
import productlist.WishlistHolderFactory
import productlist.WishlistHolderFactoryImpl

// Each definition is registered twice: under its own qualifier and under a "Platform"-prefixed one.
val cartModule = module {

    // Callers must pass a `Context` as the first resolution parameter; the destructured `(context:
    // Context)` reads it from the parameters and fails if none was given. The last constructor
    // argument is the list mapper registered under "domainToUiCartItemListMapperName", so the
    // string must match that qualifier's value.
    val cartScreenViewModelDefinition: Definition<CartScreenViewModel> = { (context: Context) ->
        val cartSummaryViewModel = get<CartSummaryViewModel>()
        // Prefer the view model of the current fragment, fall back to the global container
        val cartStateViewModel = try {
            // The `!!` turns a missing current fragment into a `NullPointerException`, so it lands
            // in the same catch as any failure inside `getViewModel`.
            context.getCurrentNavFragment()!!.getViewModel(
                clazz = CartStateViewModel::class,
                parameters = contextParameters(context, null)
            )
        } catch (e: Exception) {
            // This path resolves the unqualified `CartStateViewModel` factory below, so it builds
            // a new `CartViewModel` that is not the one the fragment holds.
            KoinJavaComponent.getKoin().get<CartStateViewModel>(parameters = contextParameters(context, null))
        }
        CheckoutViewModel(
            cartSummaryViewModel,
            cartStateViewModel,
            get(),
            get(),
            get(named("domainToUiCartItemListMapperName"))
        )
    }
    // The same lambda is registered twice: once unqualified and once under, for example,
    // "Platform" + "app.checkout6.CartScreenViewModel". Either lookup runs identical code and gets
    // a fresh object.
    listOf(
        factory(definition = cartScreenViewModelDefinition),
        factory(named("Platform" + CartScreenViewModel::class.java.name), cartScreenViewModelDefinition)
    )

    // `CheckoutViewModel` gets a new summary view model on every resolution, because it resolves
    // this factory each time it is built.
    val cartSummaryViewModelDefinition: Definition<CartSummaryViewModel> = {
        CheckoutPanelViewModelImpl(get(), get(), get())
    }
    // Unqualified and "Platform"-qualified lookups of `CartSummaryViewModel` both build a new
    // `CheckoutPanelViewModelImpl` from three type-resolved dependencies.
    listOf(
        factory(definition = cartSummaryViewModelDefinition),
        factory(named("Platform" + CartSummaryViewModel::class.java.name), cartSummaryViewModelDefinition)
    )

    // Each plain `get()` is resolved by the type of the constructor parameter in its position. The
    // one named lookup must stay in the slot that takes the cart item mapper registered under
    // "domainToUiCartItemMapperName".
    val cartStateViewModelDefinition: Definition<CartStateViewModel> = {
        CartViewModel(
            get(),
            get(),
            // The legacy wishlist's add (moving an item there) is looked up when it runs: its
            // repository isn't in the build yet, and the bag must open without it.
            object : app.wishlist.domain.AddToWishlist {
                // Because `get` runs inside `add`, a missing binding throws only when an item is
                // moved, as an exception out of `add`, and not while `CartViewModel` is built.
                override fun add(productId: String, listingId: String) =
                    get<app.wishlist.domain.AddToWishlist>().add(productId, listingId)
            },
            get(),
            get(),
            get(),
            get(),
            get(named("domainToUiCartItemMapperName")),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // Both registrations share the lambda above, so any lookup of `CartStateViewModel` through the
    // container yields a new `CartViewModel`.
    listOf(
        factory(definition = cartStateViewModelDefinition),
        factory(named("Platform" + CartStateViewModel::class.java.name), cartStateViewModelDefinition)
    )

    // The single dependency is resolved by the constructor's parameter type when the mapper is
    // built.
    val cartItemsUpdateMapperDefinition: Definition<CartItemsUpdateMapper> = {
        CartItemsUpdateMapperImpl(get())
    }
    listOf(
        factory(definition = cartItemsUpdateMapperDefinition),
        factory(named("Platform" + CartItemsUpdateMapper::class.java.name), cartItemsUpdateMapperDefinition)
    )

    // Same shape as the mapper above: one type-resolved dependency and a new instance per lookup.
    val cartItemListUpdateMapperDefinition: Definition<CartItemListUpdateMapper> = {
        CartItemListUpdateMapperImpl(get())
    }
    listOf(
        factory(definition = cartItemListUpdateMapperDefinition),
        factory(named("Platform" + CartItemListUpdateMapper::class.java.name), cartItemListUpdateMapperDefinition)
    )

    // Has no dependencies, so resolving it never depends on other bindings in this module.
    val cartItemToEntityMapperDefinition: Definition<CartItemToEntityMapper> = {
        CartItemToEntityMapperImpl()
    }
    listOf(
        factory(definition = cartItemToEntityMapperDefinition),
        factory(named("Platform" + CartItemToEntityMapper::class.java.name), cartItemToEntityMapperDefinition)
    )

    // This is a factory, so every injection of `CartStore` gets its own `CartStoreImpl`. Code that
    // needs a shared store takes it from a `CartScreenViewModel`, as the screen view model does.
    val cartStoreDefinition: Definition<CartStore> = {
        CartStoreImpl()
    }
    // Both qualifiers build a separate `CartStoreImpl`, so two lookups never return the same
    // store.
    listOf(
        factory(definition = cartStoreDefinition),
        factory(named("Platform" + CartStore::class.java.name), cartStoreDefinition)
    )

    // The `Context` is passed only to the first dependency through `parametersOf`; the other four
    // are resolved without parameters. Koin keys the unqualified binding by class alone, so the
    // list item type plays no part in the lookup, and the platform qualifier is "Platform" +
    // "cart2.BaseListAdapter".
    val cartListAdapterDefinition: Definition<BaseListAdapter<CartItem, *>> = { (context: Context) ->
        CartAdapter(
            get(parameters = { parametersOf(context) }),
            get(),
            get(),
            get(),
            get()
        )
    }
    // Registered under the raw `BaseListAdapter` class. A second `BaseListAdapter` definition with
    // a different item type would share this key.
    listOf(
        factory(definition = cartListAdapterDefinition),
        factory(named("Platform" + BaseListAdapter::class.java.name), cartListAdapterDefinition)
    )

    // The navigator is resolved with the `Context`, and the cart state view model comes from the
    // fragment lookup or the global fallback. The bound references `navigator::openShare` and
    // `cartStateViewModel::moveToWishlist` capture those exact instances when this definition
    // runs.
    val productDetailHolderFactoryDefinition: Definition<ProductDetailHolderFactory> = { (context: Context) ->
        val navigator = get<Navigator>(parameters = { parametersOf(context) })
        val cartStateViewModel = try {
            // The same fragment-then-fallback lookup as the screen view model definition. When the
            // fallback fires, moves to the wishlist go to a newly built `CartViewModel`.
            context.getCurrentNavFragment()!!.getViewModel(
                clazz = CartStateViewModel::class,
                parameters = contextParameters(context, null)
            )
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().get<CartStateViewModel>(parameters = contextParameters(context, null))
        }
        ProductDetailHolderFactoryImpl(navigator::openShare, cartStateViewModel::moveToWishlist)
    }
    // Both qualifiers rebuild the holder factory, so each lookup captures whichever
    // `CartStateViewModel` is current at that moment.
    listOf(
        factory(definition = productDetailHolderFactoryDefinition),
        factory(named("Platform" + ProductDetailHolderFactory::class.java.name), productDetailHolderFactoryDefinition)
    )

    // No dependencies and no parameters; every lookup builds a new `RecyclerHolderFactoryImpl`.
    val recyclerHolderFactoryDefinition: Definition<RecyclerHolderFactory> = {
        RecyclerHolderFactoryImpl()
    }
    listOf(
        factory(definition = recyclerHolderFactoryDefinition),
        factory(named("Platform" + RecyclerHolderFactory::class.java.name), recyclerHolderFactoryDefinition)
    )

    // Registered like the recycler holder factory, unqualified and under "Platform" + its class
    // name.
    val wishlistHolderFactoryDefinition: Definition<WishlistHolderFactory> = {
        WishlistHolderFactoryImpl()
    }
    listOf(
        factory(definition = wishlistHolderFactoryDefinition),
        factory(named("Platform" + WishlistHolderFactory::class.java.name), wishlistHolderFactoryDefinition)
    )

    // Needs no `Context`, unlike the product detail holder factory above.
    val productCardHolderFactoryDefinition: Definition<ProductCardHolderFactory> = {
        ProductCardHolderFactoryImpl()
    }
    listOf(
        factory(definition = productCardHolderFactoryDefinition),
        factory(named("Platform" + ProductCardHolderFactory::class.java.name), productCardHolderFactoryDefinition)
    )

    // The last holder factory; its two registrations share this parameterless lambda.
    val productHolderFactoryDefinition: Definition<ProductHolderFactory> = {
        ProductHolderFactoryImpl()
    }
    listOf(
        factory(definition = productHolderFactoryDefinition),
        factory(named("Platform" + ProductHolderFactory::class.java.name), productHolderFactoryDefinition)
    )

    // The cart store is read from the `CartScreenViewModel`. With the fallback path, that is a freshly
    // built `CartScreenViewModel`, so the store belongs to that new object and not to the fragment's
    // view model.
    val cartItemViewModelDefinition: Definition<CartItemViewModel> = { (context: Context) ->
        CartItemViewModelImpl(
            quantitySelectorViewModel = get(),
            cartStore = try {
                // This asks for the screen view model, not the state view model, and reads its
                // `cartStore`. If the lookup throws, the store comes from a new
                // `CheckoutViewModel` built through the global container.
                context.getCurrentNavFragment()!!.getViewModel(
                    clazz = CartScreenViewModel::class,
                    parameters = contextParameters(context, null)
                )
            } catch (e: Exception) {
                KoinJavaComponent.getKoin().get<CartScreenViewModel>(parameters = contextParameters(context, null))
            }.cartStore,
            getCurrentCountryConfig = get<CountryConfigSource>(),
            cartItemToProductCardMapper = get<ObjectMapper<ProductCard, CartItem.CartItem>>(
                named("cartItemToProductCardMapperName")
            ),
            cartTracker = get()
        )
    }
    // The `Context` parameter must be supplied through either qualifier, because the lambda
    // destructures it.
    listOf(
        factory(definition = cartItemViewModelDefinition),
        factory(named("Platform" + CartItemViewModel::class.java.name), cartItemViewModelDefinition)
    )

    // No dependencies; each lookup yields an independent `QuantityControllerImpl`.
    val quantityControllerDefinition: Definition<QuantityController> = {
        QuantityControllerImpl()
    }
    listOf(
        factory(definition = quantityControllerDefinition),
        factory(named("Platform" + QuantityController::class.java.name), quantityControllerDefinition)
    )

    // Vouchers are added through the `CartStateViewModel` held by the resolved `CartScreenViewModel`. No
    // separate `CartStateViewModel` lookup is done here.
    val addVoucherViewModelDefinition: Definition<AddVoucherViewModel> = { (context: Context) ->
        val cartViewModel = try {
            // Any exception here, including the `!!` on a missing fragment, sends resolution to
            // the global container below.
            context.getCurrentNavFragment()!!.getViewModel(
                clazz = CartScreenViewModel::class,
                parameters = contextParameters(context, null)
            )
        } catch (e: Exception) {
            // The fallback builds a whole new `CheckoutViewModel`, and that in turn runs its own
            // fragment-or-global lookup for its state view model.
            KoinJavaComponent.getKoin().get<CartScreenViewModel>(parameters = contextParameters(context, null))
        }
        AddVoucherViewModelImpl(cartViewModel.cartStateModel)
    }
    listOf(
        factory(definition = addVoucherViewModelDefinition),
        factory(named("Platform" + AddVoucherViewModel::class.java.name), addVoucherViewModelDefinition)
    )

    // This looks up `CartStateViewModel` directly, separately from the add-voucher definition's
    // lookup. Under the fallback path the two can therefore reach different instances.
    val deleteVoucherViewModelDefinition: Definition<DeleteVoucherViewModel> = { (context: Context) ->
        val cartStateViewModel = try {
            // Same `!!` and catch pattern as the other `Context` definitions.
            context.getCurrentNavFragment()!!.getViewModel(
                clazz = CartStateViewModel::class,
                parameters = contextParameters(context, null)
            )
        } catch (e: Exception) {
            // `removeVoucher` below is bound to whichever instance this expression returns,
            // captured when the view model is built.
            KoinJavaComponent.getKoin().get<CartStateViewModel>(parameters = contextParameters(context, null))
        }
        DeleteVoucherViewModelImpl(cartStateViewModel::removeVoucher)
    }
    listOf(
        factory(definition = deleteVoucherViewModelDefinition),
        factory(named("Platform" + DeleteVoucherViewModel::class.java.name), deleteVoucherViewModelDefinition)
    )

    // Lookups that use this literal string, such as the one in the cart item view model
    // definition, must stay equal to this value.
    val cartItemToProductCardMapperName = named("cartItemToProductCardMapperName")
    val cartItemToProductCardMapperDefinition: Definition<ObjectMapper<ProductCard, CartItem.CartItem>> = {
        CartItemToDisplayMapper()
    }
    // The second qualifier concatenates the name, "Platform" and the class name, giving
    // "cartItemToProductCardMapperNamePlatformapp.core.mapper.ObjectMapper".
    listOf(
        factory(cartItemToProductCardMapperName, cartItemToProductCardMapperDefinition),
        factory(
            named(cartItemToProductCardMapperName.value + "Platform" + ObjectMapper::class.java.name),
            cartItemToProductCardMapperDefinition
        )
    )

    // `CartViewModel` and the cart list mapper resolve this mapper with a literal string, so
    // renaming it breaks those lookups when they run.
    val domainToUiCartItemMapperName = named("domainToUiCartItemMapperName")
    val domainToUiCartItemMapperDefinition: Definition<ObjectMapper<CartItem.CartItem, CartItemDomainModel>> = {
        CartItemMapper()
    }
    listOf(
        factory(domainToUiCartItemMapperName, domainToUiCartItemMapperDefinition),
        factory(
            named(domainToUiCartItemMapperName.value + "Platform" + ObjectMapper::class.java.name),
            domainToUiCartItemMapperDefinition
        )
    )

    // The vouchers section mapper below resolves this by the literal
    // "domainToUiAppliedVoucherItemName".
    val domainToUiAppliedVoucherItemName = named("domainToUiAppliedVoucherItemName")
    val domainToUiAppliedVoucherMapperDefinition: Definition<ObjectMapper<CartItem.AppliedVoucherItem, Voucher>> = {
        AppliedVoucherMapper()
    }
    listOf(
        factory(domainToUiAppliedVoucherItemName, domainToUiAppliedVoucherMapperDefinition),
        factory(
            named(domainToUiAppliedVoucherItemName.value + "Platform" + ObjectMapper::class.java.name),
            domainToUiAppliedVoucherMapperDefinition
        )
    )

    // Built with the applied-voucher mapper, so it fails to resolve if that named binding is
    // missing.
    val vouchersSectionMapperName = named("vouchersSectionMapperName")
    val vouchersSectionMapperDefinition: Definition<ObjectMapper<List<CartItem>, List<Voucher>>> = {
        VouchersSectionMapper(get(named("domainToUiAppliedVoucherItemName")))
    }
    listOf(
        factory(vouchersSectionMapperName, vouchersSectionMapperDefinition),
        factory(
            named(vouchersSectionMapperName.value + "Platform" + ObjectMapper::class.java.name),
            vouchersSectionMapperDefinition
        )
    )

    // The cart item mapper maps the products, and the vouchers section mapper builds the voucher
    // rows from `List<Voucher>`. `CheckoutViewModel` resolves this mapper by name.
    val domainToUiCartItemListMapperName = named("domainToUiCartItemListMapperName")
    // Both dependencies are resolved by name each time the mapper is built, so each `CartMapper`
    // gets new inner mappers.
    val domainToUiCartItemListMapperDefinition: Definition<ObjectMapper<List<CartItem>, CartDomainModel>> = {
        CartMapper(
            get(named("domainToUiCartItemMapperName")),
            get(named("vouchersSectionMapperName"))
        )
    }
    listOf(
        factory(domainToUiCartItemListMapperName, domainToUiCartItemListMapperDefinition),
        factory(
            named(domainToUiCartItemListMapperName.value + "Platform" + ObjectMapper::class.java.name),
            domainToUiCartItemListMapperDefinition
        )
    )

    // Plain type binding with no dependencies, registered twice like the other non-mapper types.
    val promoCodeMapperDefinition: Definition<PromoCodeMapper> = {
        PromoCodeMapperImpl()
    }
    listOf(
        factory(definition = promoCodeMapperDefinition),
        factory(named("Platform" + PromoCodeMapper::class.java.name), promoCodeMapperDefinition)
    )

    // The interface `VoucherDataMapper` is bound to `VoucherWithDataMapper`, which takes no
    // dependencies.
    val voucherDataMapperDefinition: Definition<VoucherDataMapper> = {
        VoucherWithDataMapper()
    }
    listOf(
        factory(definition = voucherDataMapperDefinition),
        factory(named("Platform" + VoucherDataMapper::class.java.name), voucherDataMapperDefinition)
    )

    // Parameterless and registered under both qualifiers.
    val cartItemToUpdateMapperDefinition: Definition<CartItemToUpdateMapper> = {
        CartItemToUpdateMapperImpl()
    }
    listOf(
        factory(definition = cartItemToUpdateMapperDefinition),
        factory(named("Platform" + CartItemToUpdateMapper::class.java.name), cartItemToUpdateMapperDefinition)
    )

    // The toolbar's cart menu for the activity given: wishlist and menu items, and the bag's item
    // whose badge counts the bag's items (the badge's view model kept in the activity's store).
    factory<CartMenuHandler> { (activity: FragmentActivity) ->
        CartMenuPresenter(activity, get { parametersOf(activity) }, ToolbarMenuHandler(get { parametersOf(activity) }))
    }
    // The activity is passed on to resolve the navigator wrapped by `ToggleNavigatorAdapter`, and
    // the badge view model is obtained through `activity.getViewModel` instead of a plain `get`.
    factory<CartBadgeListener> { (activity: FragmentActivity) ->
        CartBadgeBinder(ToggleNavigatorAdapter(get { parametersOf(activity) }), activity.getViewModel(clazz = CartBadgeViewModel::class))
    }
    // The single-argument view model resolves its dependency by type; here it is a new object on
    // each lookup.
    factory<CartBadgeViewModel> { CartBadgeViewModelImpl(get()) }
}
