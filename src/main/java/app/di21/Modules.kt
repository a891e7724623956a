/*
 * Registers a Koin module that wires the product detail screen's view models, mappers and
 * services. The product-set and variant-updater view models get their shared view models from the
 * current navigation fragment or the hosting activity. If that lookup throws, they resolve from
 * Koin's root scope instead, which is why the file opts into Koin's internal API. Types resolved
 * under a "Platform" name qualifier are kept apart from the unqualified types defined here.
 */
@file:OptIn(KoinInternalApi::class)

package app.di21

import app.actions.ActionFactory
import android.content.Context
import app.cart.AddItemsUseCase
import app.cart4.CartItemFactory
import app.cart4.OrderItemMapper
import clientreview.ClientReviewDetailUi
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailCoordinatorViewModel
import app.country3.CountryConfigSource
import app.di18.errorMapperClassName
import app.cyraro.CyraRoAdapter
import app.core.mapper.ObjectMapper
import app.result2.WishlistError
import org.koin.androidx.viewmodel.dsl.viewModel
import viewmodel.getViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import app.di.parameters.viewModelParameters
import price.PriceService
import price.PriceServiceImpl
import app.product.ProductMapper
import app.productdetail.CyraRoViewModel
import app.productdetail.CyraRoViewModelImpl
import app.productdetail.ProductInfoViewModel
import app.productdetail.ProductInfoViewModelImpl
import app.productdetail.ProductSetViewModel
import app.productdetail.ProductSetViewModelImpl
import app.productdetail.BelveToSelectionViewModel
import app.productdetail4.ProductDetailState
import app.productdetail4.ProductDetailViewModel
import productinfo.PlatformProductInfoViewModel
import productmappers.DomainToUiBelveToMapper
import productmappers.ProductBelongsToSetMapper
import productmappers.ProductInfoMapper
import productmappers.BelveToMapper
import app.cart.set.ProductSetCartViewModel
import app.gallatia.BelveToSelectionState
import app.gallatia.BelveToVariantUpdater
import app.gallatia.SelectedVariantHolder
import app.promotions.viewmodel.PromotionsViewModelImpl
import review.detail2.ReviewDetailUi
import app.product3.ProductSetStore
import app.image.getCurrentNavFragment
import app.image.getFragmentActivity

val module = module {
    // Needs a Context passed as a definition parameter. The bind makes a request for
    // ProductSetViewModel resolve through this same definition.
    viewModel<ProductDetailCoordinatorViewModel> { (context: Context) ->
        // The platform's own coordinator is registered under a "Platform" qualifier
        val platformQualifier = named("Platform" + ProductDetailViewModel::class.java.name)
        // A null current fragment makes the non-null assertion throw, which the catch turns into
        // the root-scope lookup.
        val coordinatorViewModel: ProductDetailState = try {
            context.getCurrentNavFragment()!!.getViewModel(
                qualifier = platformQualifier,
                clazz = ProductDetailViewModel::class,
                parameters = viewModelParameters(context, null),
            )
        } catch (e: Exception) {
            // Falls back to the root scope when the view model can't be taken from its owner
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get(ProductDetailViewModel::class, null, viewModelParameters(context, null))
        }
        // These mappers come from factories, so each product-set view model gets its own mappers.
        val productBelongsToSetMapper: ProductBelongsToSetMapper = get()
        val domainToUiBelveToMapper: DomainToUiBelveToMapper = get()
        // Lookup goes to the activity instead of the fragment, so fragments of one activity can
        // share one selection view model.
        val belveToSelectionViewModel: BelveToSelectionViewModel = try {
            context.getFragmentActivity().getViewModel(
                qualifier = null,
                clazz = BelveToSelectionViewModel::class,
                parameters = viewModelParameters(context, null),
            )
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get(BelveToSelectionViewModel::class, null, viewModelParameters(context, null))
        }
        // Arguments are passed in constructor order.
        ProductSetViewModelImpl(
            coordinatorViewModel,
            domainToUiBelveToMapper,
            productBelongsToSetMapper,
            belveToSelectionViewModel,
            get<CountryConfigSource>(),
        )
    } bind ProductSetViewModel::class

    // Resolving ProductInfoViewModel also reaches this factory through the bind. The first
    // argument uses a "Platform" name qualifier, so it looks up a separately registered definition
    // rather than this one.
    factory<PlatformProductInfoViewModel> {
        ProductInfoViewModelImpl(
            get(named(StringQualifier("").value + "Platform" + PlatformProductInfoViewModel::class.java.name)),
            get<ProductInfoMapper>(),
        )
    } bind ProductInfoViewModel::class

    factory<CyraRoViewModel> { CyraRoViewModelImpl() }

    factory { ProductInfoMapper() }

    factory { CyraRoAdapter() }

    factory { PromotionsViewModelImpl() }

    // Factories build a new instance on every get, so each mapper gets its own
    // BelveToMapper.
    factory { DomainToUiBelveToMapper(get<BelveToMapper>()) }

    // Supplies the BelveToMapper that each DomainToUiBelveToMapper receives.
    factory { BelveToMapper() }

    factory { ProductBelongsToSetMapper() }

    factory { ProductMapper() }

    // Uses the same activity-first lookup as the product-set definition, so a caller must also
    // pass a Context here.
    viewModel { (context: Context) ->
        val belveToSelectionViewModel: BelveToSelectionViewModel = try {
            context.getFragmentActivity().getViewModel(
                qualifier = null,
                clazz = BelveToSelectionViewModel::class,
                parameters = viewModelParameters(context, null),
            )
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get(BelveToSelectionViewModel::class, null, viewModelParameters(context, null))
        }
        BelveToVariantUpdater(belveToSelectionViewModel)
    }

    // Koin keys definitions by class, so the generic arguments of ObjectMapper don't distinguish
    // it. The named qualifier selects the WishlistError mapper.
    viewModel {
        ProductSetCartViewModel(
            get<AddItemsUseCase>(),
            get<OrderItemMapper>(),
            get<CartItemFactory>(),
            get<ProductMapper>(),
            get<ObjectMapper<String, WishlistError>>(named(errorMapperClassName)),
        )
    }

    // These take no parameters, so each owner that asks for one holds its own instance.
    viewModel { BelveToSelectionState() }

    viewModel { BelveToSelectionViewModel() }

    viewModel { SelectedVariantHolder() }

    viewModel { ProductSetStore() }

    // No bind links these two, so asking for PriceService yields PriceService() and not the Impl.
    factory { PriceService() }

    factory { PriceServiceImpl() }

    factory { ActionFactory() }

    // The inner lookup is qualified, so it resolves a different key from this unqualified
    // ReviewDetailUi definition and doesn't come back to it.
    factory<ReviewDetailUi> {
        ClientReviewDetailUi(
            get(named(StringQualifier("").value + "Platform" + ReviewDetailUi::class.java.name)),
        )
    }
}
