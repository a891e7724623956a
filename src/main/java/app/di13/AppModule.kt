package app.di13

import android.content.Context
import android.content.res.Resources
import androidx.navigation.fragment.findNavController
import cart.CustomCartItemViewModel
import app.cart.adapter.CartItemViewHolderFactory
import cartcheckout.CartSummaryPresenter
import cartcheckout.CustomCartStateViewModel
import cartcheckout.CustomCartViewModel
import app.cart.CartIdProvider
import app.cart.CartRemover
import cartdomain.CartItem
import cartui.CartUiModel
import checkout.CheckoutDisabledSectionMapper
import checkout.CheckoutSectionsMapperImpl
import checkout.RedemptionSectionMapper
import checkout.ShipmentRestrictionSectionMapper
import app.jallanix.banner.JallaNixBannerContract
import app.jallanix.banner.JallaNixBannerViewModel
import com.revolutionbeauty.revolutionbeauty.R
import app.country3.CountryConfigSource
import fragments.getCurrentNavFragment
import gift.GiftModel
import app.klarna.KlarnaPayViewModel
import app.klarna.KlarnaPayViewModelImpl
import loyalty.usecase.ApplyPriceAdjustment
import loyalty.usecase.RedeemLoyaltyReward
import app.core.mapper.ObjectMapper
import mapping.mapperQualifierName
import app.navigation4.Navigator
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import page.sources.PageProvider
import params.parametersFor
import app.checkout6.CartItemViewModel
import app.checkout6.CartStateViewModel
import app.checkout6.CartSummaryViewModel
import cart.ui.CartViewModel
import product.ProductModel
import productholders.ProductCardHolderFactoryImpl
import productholders.ProductDetailHolderFactoryImpl
import productlist.ProductCardHolderFactory
import productlist.ProductDetailHolderFactory
import productlist.RecyclerHolderFactory
import app.cart.promo.CartPromotionalProductSource
import app.cart.promo.CartPromotionalProductViewModel
import selectgift.CartGiftStateViewModel
import shipping.ShippingViewModel
import shipping.ShippingViewModelImpl
import shippingdata.ShippingRepository
import summary.CartSummaryFeature
import summary.CartSummaryFeatureImpl
import summary.CartTotalsViewModel
import summary.CartTotalsViewModelImpl
import uimapper.CartUiMapper
import wishlist.WishlistModel

val appModule = module {

    // Registered as the plain CartViewModel and as CartPromotionalProductSource, so both types
    // resolve to this promotional wrapper.
    viewModel<CartViewModel> { (context: Context) ->
        // The platform implementation is registered under a "Platform"-prefixed qualifier
        val platformQualifier = named("${StringQualifier("").value}Platform${CartViewModel::class.java.name}")
        CartPromotionalProductViewModel(
            viewModel = get<CartViewModel>(platformQualifier) { parametersOf(context) },
            giftStateViewModel = get<CartGiftStateViewModel> { parametersOf(context) },
            cartProvider = get<CartIdProvider>(),
            cartRemover = get<CartRemover>()
        )
    } bind CartPromotionalProductSource::class

    viewModel<CartGiftStateViewModel> { (context: Context) ->
        try {
            // A null current fragment makes !! throw, and getBackStackEntry throws if the cart
            // graph is not on the back stack; the catch below handles both.
            val fragment = getCurrentNavFragment(context)!!
            // Scoped to the back stack entry of the cart navigation graph
            fragment.getViewModel(
                clazz = CartGiftStateViewModel::class,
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
                .get<CartGiftStateViewModel>(parameters = parametersFor(context, null))
        }
    }

    // The page id is read from resources each time the view model is created.
    viewModel<JallaNixBannerContract> {
        JallaNixBannerViewModel(
            countryConfigSource = get<CountryConfigSource>(),
            jallaNixPageId = get<Resources>().getInteger(R.integer.jallanix_page_id),
            pageProvider = get<PageProvider>()
        )
    }

    viewModel<KlarnaPayViewModel> {
        KlarnaPayViewModelImpl(
            countryConfigSource = get<CountryConfigSource>(),
            klarnaPageId = get<Resources>().getInteger(R.integer.klarna_page_id),
            pageProvider = get<PageProvider>()
        )
    }

    viewModel<CartStateViewModel> { (context: Context) ->
        val platformQualifier = named("Platform" + CartStateViewModel::class.java.name)

        val viewModel = try {
            val fragment = getCurrentNavFragment(context)!!
            // Shared with the host activity, so every fragment under it wraps the same state
            // instance.
            fragment.getSharedViewModel(
                qualifier = platformQualifier,
                clazz = CartStateViewModel::class,
                parameters = parametersFor(context, null)
            )
        } catch (e: Exception) {
            // Falls back to the root scope when no fragment is available
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get<CartStateViewModel>(parameters = parametersFor(context, null))
        }

        // Wraps the platform state with loyalty reward and price adjustment handling; also bound
        // as CustomCartStateViewModel, which the casts below depend on.
        CustomCartViewModel(
            viewModel,
            get<RedeemLoyaltyReward>(),
            get<ApplyPriceAdjustment>(),
            objectMapper = get(named(mapperQualifierName()))
        )
    } bind CustomCartStateViewModel::class

    // A new presenter is built on every request, wrapping the platform summary view model.
    factory<CartSummaryViewModel> {
        CartSummaryPresenter(
            cartSummaryViewModel = get<CartSummaryViewModel>(
                named("${StringQualifier("").value}Platform${CartSummaryViewModel::class.java.name}")
            )
        )
    }

    factory<CartItemViewModel> { (context: Context) ->
        val platformQualifier = named("${StringQualifier("").value}Platform${CartItemViewModel::class.java.name}")
        // Each factory call gets a new platform item view model for this context, decorated with
        // shipping data.
        val loadingFlow = get<CartItemViewModel>(platformQualifier) { parametersOf(context) }
        val shippingRepository = get<ShippingRepository>()

        CustomCartItemViewModel(
            loadingFlow,
            shippingRepository
        )
    }

    factory<ProductCardHolderFactory> { ProductCardHolderFactoryImpl() }

    // Built from this definition's own qualifier name, so the platform item mapper must be
    // registered as "domainToUiCartItemListMapperNamePlatformapp.core.mapper.ObjectMapper".
    factory<ObjectMapper<List<CartItem>, CartUiModel>>(named("domainToUiCartItemListMapperName")) {
        val itemMapperQualifier = named("domainToUiCartItemListMapperName")
        CheckoutSectionsMapperImpl(
            productToUiCartItemMapper = get(named("${itemMapperQualifier.value}Platform${ObjectMapper::class.java.name}")),
            redemptionSectionMapper = get<RedemptionSectionMapper>(),
            shipmentRestrictionSectionMapper = get<ShipmentRestrictionSectionMapper>(),
            checkoutDisabledSectionMapper = get<CheckoutDisabledSectionMapper>()
        )
    }

    factory { RedemptionSectionMapper() }

    factory { ShipmentRestrictionSectionMapper() }

    factory { CheckoutDisabledSectionMapper() }

    factory<RecyclerHolderFactory> { CartItemViewHolderFactory() }

    // Resolves the activity-shared CartViewModel so the summary reads the same cart state as the
    // cart screen.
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

        // The cast is outside the try, so a cartStateModel that is not a CustomCartStateViewModel
        // throws ClassCastException here.
        CartSummaryFeatureImpl(
            screeModel.cartStateModel as CustomCartStateViewModel,
            get<CartUiMapper>()
        )
    }

    factory { GiftModel() }

    factory { ProductModel() }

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

        // Same cast rule as the summary feature: a cartStateModel of any other type throws
        // ClassCastException.
        CartTotalsViewModelImpl(
            cartStateModel = screeModel.cartStateModel as CustomCartStateViewModel
        )
    }

    factory { WishlistModel() }

    factory { CartUiMapper() }

    factory<ShippingViewModel> {
        ShippingViewModelImpl(
            shippingRepository = get<ShippingRepository>()
        )
    }

    factory<ProductDetailHolderFactory> { (context: Context) ->
        val navigator = get<Navigator> {
            parametersOf(context)
        }

        // Shared with the activity, so moving an item to the wishlist acts on the cart state the
        // screen shows.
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

        // The method references capture the navigator and view model resolved above, and the
        // holder factory keeps them for as long as it lives.
        ProductDetailHolderFactoryImpl(
            navigateToProduct = navigator::goToProductDetailPage,
            moveToWishlist = viewModel::moveToWishlistById
        )
    }
}
