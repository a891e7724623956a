/*
 * Registers the Koin definitions that wrap the platform's cart, checkout, loyalty and gift
 * components. Each platform part is looked up under a qualifier built from "Platform" plus its
 * class name, and the client's decorator is registered under the bare type. Many factories take a
 * Context, find the current navigation fragment and take a shared or graph-scoped view model from
 * it, falling back to Koin's root scope when that throws. Several factories then cast the screen's
 * cartStateModel to CustomCartStateViewModel, which holds when the CartStateViewModel definition
 * below supplies it. The file-level opt-in is needed because those fallbacks reach into the
 * internal scopeRegistry.
 */
@file:OptIn(KoinInternalApi::class)

package app.di13

import android.content.Context
import android.app.Activity
import android.content.res.Resources
import android.view.View
import adapter.GiftsListAdapter
import app.cart.gift.CartBeldeRioContract
import app.cart.gift.CartBeldeRioViewModel
import app.cart.gift.mapper.BonusProductMapper
import app.cart.gift.mapper.GiftsToAddToCartRequestsMapper
import app.cart.gift.model.UiGiftProduct
import app.ui.dialog.StyledAlertDialog
import bs.DialogPresenter
import androidx.navigation.fragment.findNavController
import cart.CustomCartItemViewModel
import app.cart.adapter.CartItemViewHolderFactory
import cartcheckout.CartSummaryPresenter
import cartcheckout.CustomCartStateViewModel
import cartcheckout.CustomCartViewModel
import app.cart.CartIdProvider
import app.cart.CartRedemptionsLoader
import app.cart.CartUpdateRedemptionsDecorator
import app.cart.CartWithRedemptionsFetcher
import app.cart.action.GetCartUseCase
import app.cart.action.UpdateCartItemsAction
import app.cart.CartRemover
import app.account.viewholder.WelcomeViewHolder
import app.account.viewholder.WelcomeViewHolderFactory
import com.obvador.app.client.presentation.account.account.RbUiAccountContentWelcomeViewHolder
import cartlist.CartItem
import app.cart.model.CartDomainModel as CartUiModel
import checkout.CheckoutDisabledSectionMapper
import checkout.CheckoutSectionsMapper as CheckoutSectionsMapperImpl
import checkout.RedemptionSectionMapper
import checkout.ShipmentRestrictionSectionMapper
import app.jallanix.banner.JallaNixBannerContract
import app.jallanix.banner.JallaNixBannerViewModel
import com.revolutionbeauty.revolutionbeauty.R
import app.country3.CountryConfigSource
import app.image.getCurrentNavFragment
import gift.GiftModel
import app.klarna.KlarnaPayViewModel
import app.klarna.KlarnaPayViewModelImpl
import loyalty.usecase.ApplyPriceAdjustment
import loyalty.usecase.RedeemLoyaltyReward
import app.core.mapper.ObjectMapper
import app.qualifiers.MapperQualifiers.errorMapperName as mapperQualifierName
import app.navigation4.Navigator
import org.koin.androidx.viewmodel.ViewModelOwner
import viewmodel.getSharedViewModel
import viewmodel.getViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.core.annotation.KoinInternalApi
import org.koin.dsl.binds
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import page.sources.PageProvider
import di.contextParameters as parametersFor
import app.checkout6.CartItemViewModel
import app.checkout6.CartStateViewModel
import app.checkout6.CartSummaryViewModel
import app.checkout6.CartScreenViewModel as CartViewModel
import product.ProductModel
import productlist.ProductCardHolderFactoryImpl
import productlist.ProductDetailHolderFactoryImpl
import productlist.ProductCardHolderFactory
import productlist.ProductDetailHolderFactory
import productlist.RecyclerHolderFactory
import app.cart.promo.CartPromotionalProductSource
import app.cart.promo.CartPromotionalProductViewModel
import app.ui.loading.LoadingFlagImpl
import shipping.ShippingViewModel
import shipping.ShippingViewModelImpl
import shipmentrestriction.ShipmentRestrictionViewModel
import noshipment.NoShipmentAvailableViewModel
import redemption.RedemptionViewModel
import pricemapper.PriceToStringMapper
import summary.CartSummaryFeature
import summary.CartSummaryFeatureImpl
import summary.CartTotalsViewModel
import summary.CartTotalsViewModelImpl
import uimapper.CartUiMapper
import wishlist.WishlistModel
import viewmodel.ProductDetailFooterViewModel
import viewmodel.ProductDetailFooterViewModelImpl

// Interface-typed view models are factories (as in the platform modules); their users keep them
// in a store through viewmodel.getViewModel.
val appModule = module {

    // Callers must pass parametersOf(context). The Context is forwarded to both the platform view
    // model and the loading flag, so each can find the current fragment itself. Asking for the
    // platform qualifier rather than the bare type keeps this definition from resolving itself
    // again. The binds clause also serves this instance to CartPromotionalProductSource requests.
    factory<CartViewModel> { (context: Context) ->
        // The platform implementation is registered under a "Platform"-prefixed qualifier
        val platformQualifier = named("${StringQualifier("").value}Platform${CartViewModel::class.java.name}")
        // Wraps the platform screen view model. Cart id reads and saves go through CartIdProvider
        // and CartRemover, each resolved new per call.
        CartPromotionalProductViewModel(
            delegate = get<CartViewModel>(platformQualifier) { parametersOf(context) },
            cartGiftStateViewModel = get<LoadingFlagImpl> { parametersOf(context) },
            getCartId = get<CartIdProvider>(),
            saveCartId = get<CartRemover>()
        )
    } binds arrayOf(CartPromotionalProductSource::class)

    // The flag itself; the definition below keeps one per cart graph.
    factory(named("Platform" + LoadingFlagImpl::class.java.name)) { LoadingFlagImpl() }

    // When the current fragment sits inside the cart navigation graph, the flag is stored on that
    // graph's back stack entry. Later calls from the same graph then get that same flag, so the
    // promotional cart view model and the gift picker share it.
    factory<LoadingFlagImpl> { (context: Context) ->
        try {
            // `!!` throws when no navigation fragment is current, and getBackStackEntry throws
            // when the cart graph is not on the back stack. Either way the catch returns a new
            // flag from the platform factory, shared with no other caller.
            val fragment = getCurrentNavFragment(context)!!
            // Scoped to the back stack entry of the cart navigation graph
            fragment.getViewModel(
                qualifier = named("Platform" + LoadingFlagImpl::class.java.name),
                clazz = LoadingFlagImpl::class,
                owner = {
                    ViewModelOwner.from(
                        getCurrentNavFragment(context)!!.findNavController()
                            .getBackStackEntry(R.navigation.cart_nav_graph)
                    )
                },
                parameters = parametersFor(context, null)
            )
        } catch (e: Exception) {
            // Falls back to the root scope when no fragment is available
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get<LoadingFlagImpl>(named("Platform" + LoadingFlagImpl::class.java.name))
        }
    }

    // The page id is read from an integer resource on each resolution. A new banner view model is
    // built each time.
    factory<JallaNixBannerViewModel> {
        JallaNixBannerViewModel(
            getCurrentCountryConfig = get<CountryConfigSource>(),
            jallaNixPageId = get<Resources>().getInteger(R.integer.jallanix_page_id),
            getPageUseCase = get<PageProvider>()
        )
    }

    // Same shape as the banner definition, but the page id comes from the Klarna integer resource.
    factory<KlarnaPayViewModel> {
        KlarnaPayViewModelImpl(
            countryConfigSource = get<CountryConfigSource>(),
            klarnaPageId = get<Resources>().getInteger(R.integer.klarna_page_id),
            pageProvider = get<PageProvider>()
        )
    }

    // Callers must pass parametersOf(context). The qualified lookup gets the platform state view
    // model, not this decorating definition.
    factory<CartStateViewModel> { (context: Context) ->
        val platformQualifier = named("Platform" + CartStateViewModel::class.java.name)

        // On a missing fragment or a failed shared lookup, the root scope builds the platform
        // state view model with the same context parameters.
        val viewModel = try {
            val fragment = getCurrentNavFragment(context)!!
            fragment.getSharedViewModel(
                qualifier = platformQualifier,
                clazz = CartStateViewModel::class,
                parameters = parametersFor(context, null)
            )
        } catch (e: Exception) {
            // Falls back to the root scope when no fragment is available
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get<CartStateViewModel>(platformQualifier, parametersFor(context, null))
        }

        // The platform state gains loyalty reward redemption and price adjustment, plus the
        // qualified error mapper. Because of binds, requests for CustomCartStateViewModel resolve
        // here too; the casts further down rely on this.
        CustomCartViewModel(
            viewModel,
            get<RedeemLoyaltyReward>(),
            get<ApplyPriceAdjustment>(),
            objectMapper = get(named(mapperQualifierName()))
        )
    } binds arrayOf(CustomCartStateViewModel::class)

    // The platform summary is fetched with no parameters, so its definition must resolve without a
    // Context.
    factory<CartSummaryViewModel> {
        CartSummaryPresenter(
            cartSummaryViewModel = get<CartSummaryViewModel>(
                named("${StringQualifier("").value}Platform${CartSummaryViewModel::class.java.name}")
            )
        )
    }

    // Callers pass parametersOf(context), which is forwarded to the platform item view model.
    factory<CartItemViewModel> { (context: Context) ->
        val platformQualifier = named("${StringQualifier("").value}Platform${CartItemViewModel::class.java.name}")
        // Uses the platform qualifier so this factory does not resolve itself.
        val loadingFlow = get<CartItemViewModel>(platformQualifier) { parametersOf(context) }
        val priceToStringMapper = get<PriceToStringMapper>()

        CustomCartItemViewModel(
            loadingFlow,
            priceToStringMapper
        )
    }

    factory<ProductCardHolderFactory> { ProductCardHolderFactoryImpl() }

    // The key of the cart last offered a gift, kept for the session.
    single { app.cart.data.CartRepository() }

    factory { CartIdProvider(get()) }

    factory { CartRemover(get()) }

    // Registered under the same name it uses as a prefix. The delegate's qualifier therefore
    // becomes "domainToUiCartItemListMapperNamePlatformapp.core.mapper.ObjectMapper", which
    // differs from this one, so there is no self-lookup.
    factory<ObjectMapper<List<CartItem>, CartUiModel>>(named("domainToUiCartItemListMapperName")) {
        val itemMapperQualifier = named("domainToUiCartItemListMapperName")
        // Decorates the platform item-list mapper with the redemption, shipment restriction and
        // checkout-disabled section mappers. Each of these is a new instance per resolution.
        CheckoutSectionsMapperImpl(
            delegate = get(named("${itemMapperQualifier.value}Platform${ObjectMapper::class.java.name}")),
            rbRedemptionSectionMapper = get<RedemptionSectionMapper>(),
            rbShipmentRestrictionSectionMapper = get<ShipmentRestrictionSectionMapper>(),
            rbIsCheckoutDisableSectionMapper = get<CheckoutDisabledSectionMapper>()
        )
    }

    factory { RedemptionSectionMapper() }

    factory { ShipmentRestrictionSectionMapper() }

    factory { CheckoutDisabledSectionMapper() }

    factory<RecyclerHolderFactory> { CartItemViewHolderFactory() }

    // The unqualified CartViewModel request resolves the decorating definition at the top of this
    // module, shared through the current fragment.
    factory<CartSummaryFeature> { (context: Context) ->
        val screeModel = try {
            val fragment = getCurrentNavFragment(context)!!
            fragment.getSharedViewModel(
                clazz = CartViewModel::class,
                parameters = parametersFor(context, null)
            )
        } catch (e: Exception) {
            // Falls back to the root scope when no fragment is available
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get<CartViewModel>(parameters = parametersFor(context, null))
        }

        // The cast sits outside the try. If cartStateModel is not a CustomCartStateViewModel, a
        // ClassCastException reaches the caller.
        CartSummaryFeatureImpl(
            screeModel.cartStateModel as CustomCartStateViewModel,
            get<CartUiMapper>()
        )
    }

    factory { GiftModel() }

    factory { ProductModel() }

    // Same lookup and fallback as the summary feature above, feeding the totals view model
    // instead.
    factory<CartTotalsViewModel> { (context: Context) ->
        val screeModel = try {
            val fragment = getCurrentNavFragment(context)!!
            fragment.getSharedViewModel(
                clazz = CartViewModel::class,
                parameters = parametersFor(context, null)
            )
        } catch (e: Exception) {
            // Falls back to the root scope when no fragment is available
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get<CartViewModel>(parameters = parametersFor(context, null))
        }

        // Unchecked cast as in the summary feature. It fails with ClassCastException for any other
        // state model type.
        CartTotalsViewModelImpl(
            cartStateModel = screeModel.cartStateModel as CustomCartStateViewModel
        )
    }

    factory { WishlistModel() }

    factory { CartUiMapper() }

    // The client's price formatter.
    factory { PriceToStringMapper(get()) }

    factory<ShippingViewModel> {
        ShippingViewModelImpl(
            priceToStringMapper = get<PriceToStringMapper>()
        )
    }

    // Callers pass parametersOf(context). The navigator gets the same context, and its openShare
    // becomes the product-detail action.
    factory<ProductDetailHolderFactory> { (context: Context) ->
        val navigator = get<Navigator> {
            parametersOf(context)
        }

        // Resolving CustomCartStateViewModel reaches the CartStateViewModel definition through its
        // binds clause. The fallback builds a new, unshared one from the root scope.
        val viewModel = try {
            val fragment = getCurrentNavFragment(context)!!
            fragment.getSharedViewModel(
                clazz = CustomCartStateViewModel::class,
                parameters = parametersFor(context, null)
            )
        } catch (e: Exception) {
            // Falls back to the root scope when no fragment is available
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get<CustomCartStateViewModel>(parameters = parametersFor(context, null))
        }

        // Both actions are bound method references. The holder factory keeps this navigator and
        // this state view model for its whole life.
        ProductDetailHolderFactoryImpl(
            NavigateToProductDetailAction = navigator::openShare,
            moveToWishlistAction = viewModel::moveToWishlistById
        )
    }

    // The client's dialog (RbCartView's free-gift offer), over the platform one for the rest.
    factory<DialogPresenter>(named("rbCustomDialogName")) { (activity: Activity) ->
        StyledAlertDialog(activity, get<DialogPresenter> { parametersOf(activity) })
    }

    // The gift picker, sharing the cart graph's gift flag with the offer.
    factory<CartBeldeRioContract> { (context: Context) ->
        CartBeldeRioViewModel(
            get(),
            GiftsToAddToCartRequestsMapper(),
            get(named(mapperQualifierName())),
            BonusProductMapper(),
            get<LoadingFlagImpl> { parametersOf(context) }
        )
    }

    // Destructures two parameters and ignores the first. Callers must pass parametersOf(context,
    // onSelect) in that order, and the adapter is always typed to UiGiftProduct.
    factory<GiftsListAdapter<*>> { (_: Context, onSelect: (String) -> Unit) -> GiftsListAdapter<UiGiftProduct>(onSelect) }

    // The client's bag rows (CartItemViewHolderFactory's holders).
    factory { NoShipmentAvailableViewModel() }

    factory { ShipmentRestrictionViewModel() }

    // The loyalty row acts on the bag screen's own state, whose messages RbCartView shows.
    factory { (context: Context) ->
        val screeModel = try {
            // Same shared-lookup-then-root-scope pattern as the summary and totals features.
            getCurrentNavFragment(context)!!.getSharedViewModel(clazz = CartViewModel::class, parameters = parametersFor(context, null))
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().scopeRegistry.rootScope.get<CartViewModel>(parameters = parametersFor(context, null))
        }
        // This is cartitem.CartItemViewModel, a class distinct from the imported app.checkout6
        // one, registered under its own type. The cast fails with ClassCastException for a
        // non-custom state model.
        cartitem.CartItemViewModel(screeModel.cartStateModel as CustomCartStateViewModel)
    }

    // The bag as loaded and as updated carries the logged-in user's loyalty rewards.
    factory<GetCartUseCase> {
        // Wraps the platform cart use case. A new CartRedemptionsLoader is built with two injected
        // dependencies on each resolution.
        CartWithRedemptionsFetcher(get(named("Platform" + GetCartUseCase::class.java.name)), CartRedemptionsLoader(get(), get()))
    }

    factory<UpdateCartItemsAction> {
        // Same decoration for item updates, with its own new redemptions loader, so fetch and
        // update paths never share a loader instance.
        CartUpdateRedemptionsDecorator(get(named("Platform" + UpdateCartItemsAction::class.java.name)), CartRedemptionsLoader(get(), get()))
    }

    factory { RedemptionViewModel() }

    // The account tab's welcome row with the member's loyalty points (rb_item_account_welcome).
    factory<WelcomeViewHolderFactory> {
        // A stateless anonymous factory. Each createViewHolder call builds a new holder for the
        // given view.
        object : WelcomeViewHolderFactory {
            override fun createViewHolder(view: View): WelcomeViewHolder = RbUiAccountContentWelcomeViewHolder(view)
        }
    }

    // The client's login gate (RbLoginGateView): its buttons and the user check that closes it.
    factory<ProductDetailFooterViewModel> { ProductDetailFooterViewModelImpl(get()) }
}
