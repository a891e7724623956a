/*
 * Builds the Koin module that wires the wishlist screen: its layout manager, adapter and view
 * holder factories, the wishlist view model with its request mappers, the row and header view
 * models, the selection store, the product navigator and the price calculator. Every binding here
 * is a factory, so each lookup builds a new instance. Most definitions live in a local Definition
 * value so that one lambda can serve both of their registrations. The row and header view models
 * take a Context and share the WishlistViewModel kept by that context's ViewModelStoreOwner.
 * getWishlistModule exposes the finished module for loading.
 */
@file:OptIn(KoinInternalApi::class)

package app.wishlist.di2

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.getFragmentActivity
import app.navigation5.AppNavigator
import app.navigation5.ProductDetailRouter
import app.productdetail.ProductDetailNavigator
import app.stock.DefaultGetStockType
import di.parametersWithContext as viewModelParametersOf
import formselection.DefaultFormSelector
import org.koin.core.parameter.parametersOf
import viewmodel.toViewModelStoreOwner
import wishlist.adapter.BaseWishlistAdapter
import wishlist.ui.WishlistItemUi
import app.core.mapper.ObjectMapper
import app.price.PriceCalculator
import app.price.PriceCalculatorImpl
import app.product.card.ProductCard
import product.selection.SelectionStore
import product.selection.SelectionStoreImpl
import melvalor.MelvaLorSource
import app.wishlist.domain.WishlistDomainMapped as DeleteWishlistRequest
import app.wishlist.domain.WishlistDomainItem as GetWishlistRequest
import wishlist.domain.DomainWishlistVariant as WishlistItem
import wishlist.mapper2.DomainToUiWishlistItemMapper
import wishlist.mapper2.DomainToUiWishlistItemMapperImpl
import wishlist.mapper2.UiToDomainWishlistItemMapper as UiWishlistItemToProductCardMapper
import wishlist.mapper2.WishlistNumberOfItemsHeaderMapper
import wishlist.mapper2.WishlistNumberOfItemsHeaderMapperImpl
import wishlist.mapper2.WishlistPagingMapper
import wishlist.mapper2.WishlistPagingMapperImpl
import wishlist.mapper2.ProductDetailOriginMapper as WishlistViewModelToDeleteWishlistRequestMapper
import wishlist.mapper2.WishlistOriginMapper as WishlistViewModelToGetWishlistRequestMapper
import wishlist.ui.WishlistItemUi.WishlistUiItem as UiWishlistItem
import app.wishlist.ui.CustomViewHolderFactory as LayoutInflatingViewHolderFactory
import app.wishlist.ui.LayoutInflatingViewHolderFactory as LayoutInflatingViewHolderFactoryImpl
import app.wishlist.ui.WishlistAdapterFactory
import app.wishlist.ui.WishlistAdapterFactoryImpl
import app.wishlist.ui.WishlistItemViewHolderFactory
import app.wishlist.ui.WishlistItemViewHolderFactoryImpl
import app.wishlist.ui.WishlistNumberOfItemsViewHolderFactory
import app.wishlist.ui.WishlistNumberOfItemsViewHolderFactoryImpl
import wishlist.ui2.WishlistItemContract as WishlistItemViewModel
import wishlist.ui2.WishlistItemViewModel as WishlistItemViewModelImpl
import wishlist.ui2.WishlistCountView as WishlistNumberOfItemsHeaderViewModel
import wishlist.ui2.WishlistCountPresenter as WishlistNumberOfItemsHeaderViewModelImpl
import wishlist.ui2.WishlistViewModel
import wishlist.ui2.WishlistViewModelImpl
import viewmodel.getViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

// Every definition is registered twice: under its own qualifier and under a "Platform" qualifier
// built from that qualifier's value and the registered type's class name.
private val wishlistModule = module {
    // The qualifier's value is also the prefix of the second name, which becomes
    // "wishlistRecyclerViewAdapterNamePlatformandroidx.recyclerview.widget.RecyclerView$LayoutManager",
    // because the nested class's Java name uses a dollar sign.
    val layoutManagerQualifier = named("wishlistRecyclerViewAdapterName")
    // The lambda destructures its first parameter as a Context, so callers must pass
    // parametersOf(context) or resolution fails.
    val layoutManagerDefinition: Definition<RecyclerView.LayoutManager> = { (context: Context) ->
        LinearLayoutManager(context)
    }
    // This binding is registered under a qualifier only, so an unqualified
    // get<RecyclerView.LayoutManager>() does not match it.
    factory(layoutManagerQualifier, layoutManagerDefinition)
    factory(
        named(layoutManagerQualifier.value + "Platform" + RecyclerView.LayoutManager::class.java.name),
        layoutManagerDefinition
    )

    // Each of the three collaborators is resolved by its parameter type and comes from a factory
    // further down, so every adapter factory gets fresh view holder factories.
    val adapterFactoryDefinition: Definition<WishlistAdapterFactory> = {
        WishlistAdapterFactoryImpl(
            wishlistItemViewHolderFactory = get(),
            wishlistNumberOfItemsViewHolderFactory = get(),
            customViewHolderFactory = get()
        )
    }
    // A null qualifier makes this the default binding for the type; the second name is "Platform"
    // followed by the interface's fully qualified class name.
    factory(null, adapterFactoryDefinition)
    factory(named("Platform" + WishlistAdapterFactory::class.java.name), adapterFactoryDefinition)

    val itemViewHolderFactoryDefinition: Definition<WishlistItemViewHolderFactory> = {
        WishlistItemViewHolderFactoryImpl()
    }
    factory(null, itemViewHolderFactoryDefinition)
    factory(named("Platform" + WishlistItemViewHolderFactory::class.java.name), itemViewHolderFactoryDefinition)

    val numberOfItemsViewHolderFactoryDefinition: Definition<WishlistNumberOfItemsViewHolderFactory> = {
        WishlistNumberOfItemsViewHolderFactoryImpl()
    }
    factory(null, numberOfItemsViewHolderFactoryDefinition)
    factory(
        named("Platform" + WishlistNumberOfItemsViewHolderFactory::class.java.name),
        numberOfItemsViewHolderFactoryDefinition
    )

    val layoutInflatingViewHolderFactoryDefinition: Definition<LayoutInflatingViewHolderFactory> = {
        LayoutInflatingViewHolderFactoryImpl()
    }
    factory(null, layoutInflatingViewHolderFactoryDefinition)
    factory(
        named("Platform" + LayoutInflatingViewHolderFactory::class.java.name),
        layoutInflatingViewHolderFactoryDefinition
    )

    // The eleven arguments are resolved by the inferred type of each constructor parameter, in
    // declaration order. The three named lookups must match the qualifiers registered below for
    // the selection store and the two request mappers, or building the view model throws.
    val wishlistViewModelDefinition: Definition<WishlistViewModel> = {
        WishlistViewModelImpl(
            get(),
            get(),
            get(named("wishlistSelectionHandlerName")),
            get(),
            get(),
            get(),
            get(named("wishlistViewModelToGetWishlistRequestMapperName")),
            get(named("wishlistViewModelToDeleteWishlistRequestMapperName")),
            get(),
            get(),
            get()
        )
    }
    factory(null, wishlistViewModelDefinition)
    factory(named("Platform" + WishlistViewModel::class.java.name), wishlistViewModelDefinition)

    // Both request mappers are bound as ObjectMapper, and generic arguments are erased at runtime,
    // so only the qualifier tells them apart when they are looked up.
    val getWishlistRequestMapperQualifier = named("wishlistViewModelToGetWishlistRequestMapperName")
    val getWishlistRequestMapperDefinition: Definition<ObjectMapper<GetWishlistRequest, WishlistViewModel>> = {
        WishlistViewModelToGetWishlistRequestMapper()
    }
    factory(getWishlistRequestMapperQualifier, getWishlistRequestMapperDefinition)
    // This name uses the raw ObjectMapper class, so it stays distinct from the delete mapper's
    // Platform name only because the two qualifier prefixes differ.
    factory(
        named(getWishlistRequestMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
        getWishlistRequestMapperDefinition
    )

    val deleteWishlistRequestMapperQualifier = named("wishlistViewModelToDeleteWishlistRequestMapperName")
    val deleteWishlistRequestMapperDefinition: Definition<ObjectMapper<DeleteWishlistRequest, WishlistViewModel>> = {
        WishlistViewModelToDeleteWishlistRequestMapper()
    }
    factory(deleteWishlistRequestMapperQualifier, deleteWishlistRequestMapperDefinition)
    factory(
        named(deleteWishlistRequestMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
        deleteWishlistRequestMapperDefinition
    )

    // Both constructor arguments are resolved by their parameter types each time a paging mapper
    // is built.
    val pagingMapperDefinition: Definition<WishlistPagingMapper> = {
        WishlistPagingMapperImpl(get(), get())
    }
    factory(null, pagingMapperDefinition)
    factory(named("Platform" + WishlistPagingMapper::class.java.name), pagingMapperDefinition)

    // The stock type is constructed directly here and never looked up, while the price calculator
    // comes from the factory near the end, which yields a new instance per mapper.
    val itemMapperDefinition: Definition<DomainToUiWishlistItemMapper> = {
        DomainToUiWishlistItemMapperImpl(
            DefaultGetStockType(),
            get<PriceCalculator>()
        )
    }
    factory(null, itemMapperDefinition)
    factory(named("Platform" + DomainToUiWishlistItemMapper::class.java.name), itemMapperDefinition)

    // The Context parameter is used only to find the view model owner and is passed on as the
    // parameters for building the wishlist view model.
    val itemViewModelDefinition: Definition<WishlistItemViewModel> = { (context: Context) ->
        val productCardMapper: ObjectMapper<ProductCard, UiWishlistItem> =
            get(named("uiWishlistItemToProductCardName"))
        // Uses the wishlist view model of the context's owner, else the one from the root scope
        val wishlistViewModel = try {
            // When the owner lookup succeeds, the owner's store keeps the instance, so every row
            // created for the same owner shares one WishlistViewModel.
            getViewModel(
                owner = context.toViewModelStoreOwner(),
                qualifier = null,
                clazz = WishlistViewModel::class,
                parameters = viewModelParametersOf(context, null)
            )
        } catch (e: Exception) {
            // Any exception from the owner path falls back to the root scope. Because
            // WishlistViewModel is bound as a factory, this path gives a new instance that no row
            // or header shares.
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get<WishlistViewModel>(WishlistViewModel::class, null, viewModelParametersOf(context, null))
        }
        WishlistItemViewModelImpl(productCardMapper, wishlistViewModel, get<MelvaLorSource>())
    }
    factory(null, itemViewModelDefinition)
    factory(named("Platform" + WishlistItemViewModel::class.java.name), itemViewModelDefinition)

    val numberOfItemsHeaderViewModelDefinition: Definition<WishlistNumberOfItemsHeaderViewModel> =
        { (context: Context) ->
            // Uses the wishlist view model of the context's owner, else the one from the root scope
            val wishlistViewModel = try {
                // This is the same lookup as for rows, so when the owner resolves, the header and
                // the rows observe one WishlistViewModel.
                getViewModel(
                    owner = context.toViewModelStoreOwner(),
                    qualifier = null,
                    clazz = WishlistViewModel::class,
                    parameters = viewModelParametersOf(context, null)
                )
            } catch (e: Exception) {
                // This fallback also builds a separate WishlistViewModel for the header alone.
                KoinJavaComponent.getKoin().scopeRegistry.rootScope
                    .get<WishlistViewModel>(WishlistViewModel::class, null, viewModelParametersOf(context, null))
            }
            WishlistNumberOfItemsHeaderViewModelImpl(wishlistViewModel)
        }
    factory(null, numberOfItemsHeaderViewModelDefinition)
    factory(
        named("Platform" + WishlistNumberOfItemsHeaderViewModel::class.java.name),
        numberOfItemsHeaderViewModelDefinition
    )

    // This qualifier value must match the name the row view model definition looks up for its
    // product card mapper.
    val productCardMapperQualifier = named("uiWishlistItemToProductCardName")
    val productCardMapperDefinition: Definition<ObjectMapper<ProductCard, UiWishlistItem>> = {
        UiWishlistItemToProductCardMapper()
    }
    factory(productCardMapperQualifier, productCardMapperDefinition)
    factory(
        named(productCardMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
        productCardMapperDefinition
    )

    val numberOfItemsHeaderMapperDefinition: Definition<WishlistNumberOfItemsHeaderMapper> = {
        WishlistNumberOfItemsHeaderMapperImpl()
    }
    factory(null, numberOfItemsHeaderMapperDefinition)
    factory(
        named("Platform" + WishlistNumberOfItemsHeaderMapper::class.java.name),
        numberOfItemsHeaderMapperDefinition
    )

    // Each lookup builds a new store with two new selectors, so two resolutions never share
    // selection state.
    val selectionHandlerQualifier = named("wishlistSelectionHandlerName")
    val selectionHandlerDefinition: Definition<SelectionStore<WishlistItem>> = {
        SelectionStoreImpl(
            DefaultFormSelector(),
            DefaultFormSelector()
        )
    }
    // The qualifier matches the named lookup in the WishlistViewModel definition, which is where
    // this store is consumed.
    factory(selectionHandlerQualifier, selectionHandlerDefinition)
    factory(
        named(selectionHandlerQualifier.value + "Platform" + SelectionStore::class.java.name),
        selectionHandlerDefinition
    )

    // The list's adapter (PoqWishlistView): a tapped row opens its product through the navigator.
    factory<BaseWishlistAdapter<WishlistItemUi>> {
        // The navigator is resolved inside the click callback, not when the adapter is built, so
        // each tap gets a navigator bound to that request's own context.
        get<WishlistAdapterFactory>().createAdapter { request ->
            get<ProductDetailNavigator> { parametersOf(request.context) }.openProductDetail(request)
        }
    }

    // Requires a Context parameter: the activity that the navigator starts screens from.
    factory<ProductDetailNavigator> { (context: Context) ->
        ProductDetailRouter(get<AppNavigator> { parametersOf(context.getFragmentActivity()) })
    }

    // The calculator has no dependencies, and each get returns a new one, including the one used
    // by the item mapper.
    val priceCalculatorDefinition: Definition<PriceCalculator> = {
        PriceCalculatorImpl()
    }
    factory(null, priceCalculatorDefinition)
    factory(named("Platform" + PriceCalculator::class.java.name), priceCalculatorDefinition)
}

/**
 * This returns the same module object on every call, because the top-level property is built once.
 */
fun getWishlistModule(): Module = wishlistModule
