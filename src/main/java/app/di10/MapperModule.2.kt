/*
 * Registers Koin definitions for product listing and filter screens: listing and sort-type
 * mappers, filter state holders and presenters, and filter view models. Generic ObjectMapper
 * bindings are told apart by string qualifiers. Several definitions resolve their dependencies
 * from other definitions in this module through get(). The toggle and filter-group view models
 * receive the filter store of a FiltersViewModel shared on the filters navigation graph's back
 * stack entry. When that lookup throws, they resolve a FiltersViewModel from the global Koin
 * context instead.
 */
package app.di10

import android.content.Context
import android.content.res.Resources
import androidx.navigation.fragment.findNavController
import app.cart.util.cartOrDefault
import app.core.mapper.ObjectMapper
import app.di.poqFactory
import app.di.poqViewModel
import app.feature.cart.UiToDomainCustomFilterMapper as UiToDomainFilterCustomMapper
import app.feature.cart.UiToDomainFilterDispatchMapper as UiToDomainFilterMapper
import app.feature.cart.UiToDomainFilterItemMapper as UiToDomainFilterMultiSelectionItemMapper
import app.feature.cart.UiToDomainMultiSelectionMapper as UiToDomainFilterMultiSelectionMapper
import app.feature.cart.UiToDomainPriceMapper as UiToDomainFilterPriceMapper
import app.feature.cart.UiToDomainToggleMapper as UiToDomainFilterToggleMapper
import app.feature.filters.R
import app.feature.cart.model.Filter
import app.feature.filters.presenter.FilterItemPresenter
import app.feature.filters.presenter.FilterItemPresenterImpl
import app.feature.filters.presenter.MultiSelectionDetailPresenter
import app.feature.filters.presenter.MultiSelectionDetailPresenterImpl
import app.feature.filters.state.DefaultFilterState
import app.feature.filters.state.FilterState
import app.feature.filters.state.ItemState
import app.feature.filters.state.ItemStateImpl
import app.feature.filters.state.PresenterState
import app.feature.filters.state.PresenterStateImpl
import app.feature.filters.state.SingleSelection
import app.feature.filters.state.SingleSelectionImpl
import app.feature.home.NumberOfItemsFactory
import app.feature.home.NumberOfItemsFactoryImpl
import app.feature.listing.ProductListViewModel
import app.feature.product.CustomSortTypeIdentifierMapper
import app.feature.product.CustomSortTypeToStringMapper
import app.feature.product.DefaultCustomSortTypeIdentifierMapper
import app.feature.product.DefaultProductListDataFactory
import app.feature.product.ProductListDataFactory
import app.feature.product.SortTypeIdentifierMapper
import app.feature.product.DefaultSortTypeIdentifierMapper as SortTypeIdentifierMapperImpl
import app.feature.product.SortTypeToStringMapper
import app.feature.product.UiListingToDomainListingMapper
import app.feature.product.UiListingToFavouriteItemMapper
import app.feature.product.UiListingToProductCardMapper
import app.feature.profile.FilterStore
import app.feature.profile.FilterStoreImpl
import app.feature.search.FilterGroupViewModel
import app.feature.search.FilterGroupViewModelImpl
import app.feature.search.FiltersViewModel
import app.feature.search.ProductFiltersViewModelImpl
import app.feature.search.ToggleFilterViewModel
import app.feature.search.ToggleFilterViewModelImpl
import app.image.getCurrentNavFragment
import app.image.getFragmentActivity
import listing2.ListItem
import app.product.card.ProductCard
import app.product.model.ProductListing
import app.product.model.SortType
import favourites.FavouriteItem
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each qualifier is the fully qualified JVM name of the referenced class, so a binding and its
 * lookup stay in step as long as both use the same constant.
 */
val favouriteItemMapperName: String = UiListingToFavouriteItemMapper::class.java.name
val productCardMapperName: String = UiListingToProductCardMapper::class.java.name
val sortTypeMapperName: String = SortTypeToStringMapper::class.java.name
/**
 * Because of the import aliases, these names are those of the real classes, for example
 * app.feature.cart.UiToDomainFilterDispatchMapper, not the alias names used here.
 */
val filterMapperName: String = UiToDomainFilterMapper::class.java.name
val filterPriceMapperName: String = UiToDomainFilterPriceMapper::class.java.name
val filterToggleMapperName: String = UiToDomainFilterToggleMapper::class.java.name
val filterMultiSelectionMapperName: String = UiToDomainFilterMultiSelectionMapper::class.java.name
val filterMultiSelectionItemMapperName: String = UiToDomainFilterMultiSelectionItemMapper::class.java.name
val filterCustomMapperName: String = UiToDomainFilterCustomMapper::class.java.name

val module: Module = module {
    // Koin keys definitions by class, and generic arguments are erased, so every ObjectMapper
    // binding shares one key. This is the only unqualified one; the others need a named qualifier
    // to avoid clashing with it. The listingToAddToWishlistDTOMapper argument comes from a
    // definition registered elsewhere.
    poqFactory<ObjectMapper<ListItem.ListingItem, ProductListing>> {
        UiListingToDomainListingMapper(
            listingToAddToWishlistDTOMapper = get()
        )
    }
    poqFactory<ObjectMapper<FavouriteItem, ListItem.ListingItem>>(qualifier = named(favouriteItemMapperName)) {
        UiListingToFavouriteItemMapper()
    }
    poqFactory<ObjectMapper<ProductCard, ListItem.ListingItem>>(qualifier = named(productCardMapperName)) {
        UiListingToProductCardMapper()
    }
    poqFactory<NumberOfItemsFactory> {
        NumberOfItemsFactoryImpl()
    }
    // The custom mapper is found through the literal "CustomSortTypeMapperName", which must match
    // the qualifier on the definition below character for character.
    poqFactory<ObjectMapper<String, SortType>>(qualifier = named(sortTypeMapperName)) {
        SortTypeToStringMapper(
            resources = get<Resources>(),
            customSortTypeMapper = get(qualifier = named("CustomSortTypeMapperName"))
        )
    }
    poqFactory<ObjectMapper<String, SortType.Custom>>(qualifier = named("CustomSortTypeMapperName")) {
        CustomSortTypeToStringMapper()
    }
    // customSortTypeIdentifierMapper is resolved by type from the CustomSortTypeIdentifierMapper
    // definition that follows.
    poqFactory<SortTypeIdentifierMapper> {
        SortTypeIdentifierMapperImpl(
            customSortTypeIdentifierMapper = get()
        )
    }
    poqFactory<CustomSortTypeIdentifierMapper> {
        DefaultCustomSortTypeIdentifierMapper()
    }
    // The caller has to pass a Context as the first parameter, and the destructuring reads it.
    poqViewModel<FiltersViewModel> { (context: Context) ->
        // Falls back to the root scope when the activity view model cannot be resolved
        val productListViewModel: ProductListViewModel = try {
            // This resolves the ProductListViewModel from the ViewModelStore of the activity
            // behind the context, so the filters share the listing screen's instance.
            context.getFragmentActivity().getViewModel<ProductListViewModel>(
                parameters = context.cartOrDefault(null)
            )
        } catch (exception: Exception) {
            // The catch covers any Exception, including one thrown while resolving the activity.
            // The instance from the global context is not tied to the activity's ViewModelStore.
            GlobalContext.get().get<ProductListViewModel>(parameters = context.cartOrDefault(null))
        }
        ProductFiltersViewModelImpl(
            productListViewModel = productListViewModel,
            filtersStore = get(),
            domainToUiFilterListMapper = get(),
            getSelectedFilters = get(),
            productListTracker = get()
        )
    }
    poqFactory<FilterStore> {
        FilterStoreImpl()
    }
    // The callback destructured here is forwarded through parametersOf to the SingleSelection
    // definition, which destructures it again as its only parameter. presenterState, itemState and
    // filterState are resolved by type from the definitions below.
    poqFactory<MultiSelectionDetailPresenter<Any, *>> { (openMultiSelectionDetailAction: (Filter.MultiSelectFilter) -> Unit) ->
        MultiSelectionDetailPresenterImpl(
            presenterState = get(),
            itemState = get(),
            singleSelection = get(parameters = { parametersOf(openMultiSelectionDetailAction) }),
            filterState = get()
        ) as MultiSelectionDetailPresenter<Any, *>
    }
    poqFactory<PresenterState> {
        PresenterStateImpl()
    }
    poqFactory<ItemState> {
        ItemStateImpl()
    }
    // Resolving this without a parameter set that holds the callback fails during destructuring,
    // so it only works through the presenter definition above.
    poqFactory<SingleSelection> { (openMultiSelectionDetailAction: (Filter.MultiSelectFilter) -> Unit) ->
        SingleSelectionImpl(
            openMultiSelectionDetailAction = openMultiSelectionDetailAction
        )
    }
    poqFactory<FilterState> {
        DefaultFilterState()
    }
    // Like the FiltersViewModel definition, this expects a Context as its first parameter.
    poqFactory<ToggleFilterViewModel> { (context: Context) ->
        val navGraphId = R.id.filters_nav_graph
        // The filters view model is shared through the back stack entry of the filters navigation graph
        val viewModel: FiltersViewModel =
            try {
                // If getCurrentNavFragment returns null, the !! throws, and getBackStackEntry
                // throws when the filters graph is not on the back stack. In either case the catch
                // below runs.
                context.getCurrentNavFragment()!!.getViewModel<FiltersViewModel>(
                    ownerProducer = {
                        ViewModelOwner.from(
                            context.getCurrentNavFragment()!!.findNavController().getBackStackEntry(navGraphId)
                        ).storeOwner
                    },
                    parameters = context.cartOrDefault(null)
                )
            } catch (e: Exception) {
                // The fallback instance is not the one held by the navigation graph, so its
                // filtersStore may differ from the one the filters screen is using.
                GlobalContext.get().get<FiltersViewModel>(parameters = context.cartOrDefault(null))
            }
        // Only the shared view model's filtersStore is passed on, so toggle actions act on the
        // store the filters screen reads.
        ToggleFilterViewModelImpl(
            filtersStoreActions = viewModel.filtersStore
        )
    }
    poqFactory<ProductListDataFactory> {
        DefaultProductListDataFactory()
    }
    poqFactory<FilterGroupViewModel> { (context: Context) ->
        val navGraphId = R.id.filters_nav_graph
        // This is the same graph-scoped lookup and fallback as in the ToggleFilterViewModel
        // definition. A change to one lookup has to be made in both to keep the two sharing one
        // store.
        val viewModel: FiltersViewModel =
            try {
                context.getCurrentNavFragment()!!.getViewModel<FiltersViewModel>(
                    ownerProducer = {
                        ViewModelOwner.from(
                            context.getCurrentNavFragment()!!.findNavController().getBackStackEntry(navGraphId)
                        ).storeOwner
                    },
                    parameters = context.cartOrDefault(null)
                )
            } catch (e: Exception) {
                GlobalContext.get().get<FiltersViewModel>(parameters = context.cartOrDefault(null))
            }
        FilterGroupViewModelImpl(
            filtersStore = viewModel.filtersStore
        )
    }
    // filterItem is resolved by type, and the cast makes the result match the declared
    // FilterItemPresenter<Any, *> binding.
    poqFactory<FilterItemPresenter<Any, *>> {
        FilterItemPresenterImpl(
            filterItem = get()
        ) as FilterItemPresenter<Any, *>
    }
}
