/*
 * Registers Koin factory definitions on a given Module, so each resolution builds a new instance
 * and no object is shared between callers. Each block declares one Definition lambda and registers
 * that same lambda under two keys, so both keys run the same construction code but never hand back
 * the same object. Constructors that take one value read it from the parameters the caller passes
 * at resolution, and the two layout managers also pull a Context from the container. Mappers typed
 * as ObjectMapper<*, *> are all stored under that one erased type, so only their qualifier tells
 * them apart.
 */
package app.di10

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.mapper.ObjectMapper
import app.di8.Cache
import app.di8.FilterItem
import app.di8.MultiSelectionDetail
import app.di9.DefaultFilterState
import app.di9.FilterRepository
import app.di9.ItemState
import app.di9.PresenterState
import app.di9.SingleSelection
import app.di9.SortOptions
import app.feature.cart.DomainToUiCustomFilterMapper
import app.feature.cart.DomainToUiFilterItemMapper
import app.feature.cart.DomainToUiFilterListMapper
import app.feature.cart.DomainToUiFilterMapper
import app.feature.cart.DomainToUiPriceMapper
import app.feature.cart.DomainToUiToggleMapper
import app.feature.cart.SearchUiSortMapper
import app.feature.cart.UiToDomainFilterListMapper
import app.feature.home.ListingCustomViewHolderFactory
import app.feature.home.ListingFactory
import app.feature.home.ListingViewHolderFactory
import app.feature.home.NumberOfItemsFactory
import app.feature.listing.ProductListViewModel
import app.feature.listing.ProductListingState
import app.feature.product.AddToWishlistDtoMapper
import app.feature.product.CustomSortTypeIdentifierMapper
import app.feature.product.NumberOfItemsHeaderMapper
import app.feature.product.ProductListDataFactory
import app.feature.product.ProductListPagedMapper
import app.feature.product.SortTypeIdentifierMapper
import app.feature.profile.FilterStore
import app.feature.profile.MultiSelectionStore
import app.feature.search.FilterGroupViewModel
import app.feature.search.FilterItemViewModel
import app.feature.search.MultiSelectionFiltersViewModel
import app.feature.search.PriceFilterViewModel
import app.feature.search.ProductFiltersViewModel
import app.feature.search.RemovableFilterViewModel
import app.feature.search.ToggleFilterViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Every type is registered twice: once as is and once more under a qualifier
// built from the first qualifier's value, "Platform" and the class name.
internal class ModuleDefinitions : Function1<Module, Unit> {
    /**
     * Implementing Function1<Module, Unit> lets an instance stand wherever a Module.() -> Unit is
     * accepted, because Kotlin treats a function type with receiver and the matching plain
     * function type as interchangeable. Calling it only adds definitions to the module passed in
     * and returns nothing.
     */
    override fun invoke(module: Module) {
        // with makes the module the receiver, so each bare factory call below registers on it; the
        // reified type used as the key comes from the declared Definition type, not from the
        // concrete class the lambda builds.
        with(module) {
            // params holds the values given to the resolving call, and params.get() takes the one
            // of the type the constructor expects, so resolving this without parametersOf carrying
            // such a value fails.
            val productListViewModelDefinition: Definition<ProductListViewModel> =
                { params -> ProductListViewModel(params.get()) }
            // The first entry is found by type alone, as get<ProductListViewModel> {
            // parametersOf(x) }; the second needs the string qualifier "Platform" +
            // "app.feature.listing.ProductListViewModel", that is
            // "Platformapp.feature.listing.ProductListViewModel", with no separator between the
            // two parts.
            listOf(
                factory(definition = productListViewModelDefinition),
                factory(named("Platform" + ProductListViewModel::class.java.name), productListViewModelDefinition),
            )

            // Registered here under its own type; the same constructor is registered again below
            // as ObjectMapper<*, *> under listingToUiListingMapperName, and a lookup for one key
            // never reaches the other entry.
            val productListPagedMapperDefinition: Definition<ProductListPagedMapper> =
                { ProductListPagedMapper() }
            listOf(
                factory(definition = productListPagedMapperDefinition),
                factory(named("Platform" + ProductListPagedMapper::class.java.name), productListPagedMapperDefinition),
            )

            // Takes one resolution parameter like the view model above; when another definition
            // resolves it, that caller must pass the value on, since nothing in this module
            // supplies one.
            val productListDataFactoryDefinition: Definition<ProductListDataFactory> =
                { params -> ProductListDataFactory(params.get()) }
            listOf(
                factory(definition = productListDataFactoryDefinition),
                factory(named("Platform" + ProductListDataFactory::class.java.name), productListDataFactoryDefinition),
            )

            val numberOfItemsHeaderMapperDefinition: Definition<NumberOfItemsHeaderMapper> =
                { NumberOfItemsHeaderMapper() }
            listOf(
                factory(definition = numberOfItemsHeaderMapperDefinition),
                factory(named("Platform" + NumberOfItemsHeaderMapper::class.java.name), numberOfItemsHeaderMapperDefinition),
            )

            // Takes no arguments, so it resolves without parameters, yet each call still builds a
            // fresh instance.
            val listingFactoryDefinition: Definition<ListingFactory> = { ListingFactory() }
            listOf(
                factory(definition = listingFactoryDefinition),
                factory(named("Platform" + ListingFactory::class.java.name), listingFactoryDefinition),
            )

            // Unlike the unqualified blocks, this type has no entry keyed by type alone: both keys
            // carry a string qualifier, so get<GridLayoutManager>() without a qualifier matches
            // neither of them.
            val gridLayoutManagerQualifier = named("productListRecyclerViewAdapterName")
            // The two-argument GridLayoutManager constructor takes a Context and a span count: the
            // inner get() resolves the Context from the container and params.get() supplies the
            // span count, so parametersOf(2) yields a two-column vertical grid.
            val gridLayoutManagerDefinition: Definition<GridLayoutManager> =
                { params -> GridLayoutManager(get(), params.get()) }
            // The derived qualifier joins "productListRecyclerViewAdapterName", "Platform" and
            // "androidx.recyclerview.widget.GridLayoutManager" into
            // "productListRecyclerViewAdapterNamePlatformandroidx.recyclerview.widget.GridLayoutManager".
            listOf(
                factory(gridLayoutManagerQualifier, gridLayoutManagerDefinition),
                factory(
                    named(gridLayoutManagerQualifier.value + "Platform" + GridLayoutManager::class.java.name),
                    gridLayoutManagerDefinition,
                ),
            )

            // Both view holder factory blocks take no arguments, so they resolve without
            // parameters and give a new factory on every call.
            val listingCustomViewHolderFactoryDefinition: Definition<ListingCustomViewHolderFactory> =
                { ListingCustomViewHolderFactory() }
            listOf(
                factory(definition = listingCustomViewHolderFactoryDefinition),
                factory(
                    named("Platform" + ListingCustomViewHolderFactory::class.java.name),
                    listingCustomViewHolderFactoryDefinition,
                ),
            )

            val listingViewHolderFactoryDefinition: Definition<ListingViewHolderFactory> =
                { ListingViewHolderFactory() }
            listOf(
                factory(definition = listingViewHolderFactoryDefinition),
                factory(named("Platform" + ListingViewHolderFactory::class.java.name), listingViewHolderFactoryDefinition),
            )

            // As a factory, every resolution yields a fresh state object; two consumers that each
            // resolve it hold separate states, so sharing one means passing the instance along.
            val productListingStateDefinition: Definition<ProductListingState> = { ProductListingState() }
            listOf(
                factory(definition = productListingStateDefinition),
                factory(named("Platform" + ProductListingState::class.java.name), productListingStateDefinition),
            )

            // Stored under ObjectMapper, so callers must ask for ObjectMapper with this qualifier;
            // a lookup typed as ProductListPagedMapper with the same qualifier finds nothing here.
            val listingToUiListingMapperQualifier = named("listingToUiListingMapperName")
            val listingToUiListingMapperDefinition: Definition<ObjectMapper<*, *>> =
                { ProductListPagedMapper() }
            // The class part is "app.core.mapper.ObjectMapper", so the second key reads
            // "listingToUiListingMapperNamePlatformapp.core.mapper.ObjectMapper"; each
            // ObjectMapper block below builds its second key the same way from its own first
            // qualifier.
            listOf(
                factory(listingToUiListingMapperQualifier, listingToUiListingMapperDefinition),
                factory(
                    named(listingToUiListingMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    listingToUiListingMapperDefinition,
                ),
            )

            // The qualifier takes whatever favouriteItemMapper() returns, and .value below reuses
            // that name, so both keys follow any change to it.
            val favouriteItemMapperQualifier = named(favouriteItemMapper())
            // AddToWishlistDtoMapper is also registered at the end under its own type; those
            // entries and these two are separate keys, each building its own object.
            val favouriteItemMapperDefinition: Definition<ObjectMapper<*, *>> = { AddToWishlistDtoMapper() }
            listOf(
                factory(favouriteItemMapperQualifier, favouriteItemMapperDefinition),
                factory(
                    named(favouriteItemMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    favouriteItemMapperDefinition,
                ),
            )

            val productCardMapperQualifier = named(productCardMapper())
            // Takes no arguments, like most ObjectMapper definitions in this module.
            val productCardMapperDefinition: Definition<ObjectMapper<*, *>> = { ProductCardMapper() }
            listOf(
                factory(productCardMapperQualifier, productCardMapperDefinition),
                factory(
                    named(productCardMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    productCardMapperDefinition,
                ),
            )

            val numberOfItemsFactoryDefinition: Definition<NumberOfItemsFactory> = { NumberOfItemsFactory() }
            listOf(
                factory(definition = numberOfItemsFactoryDefinition),
                factory(named("Platform" + NumberOfItemsFactory::class.java.name), numberOfItemsFactoryDefinition),
            )

            // Both sort mappers share the ObjectMapper key type, so only this qualifier and the
            // literal "CustomSortTypeMapperName" below decide which of the two a caller receives.
            val sortTypeMapperQualifier = named(sortTypeMapper())
            val sortTypeMapperDefinition: Definition<ObjectMapper<*, *>> = { SortTypeUiSortMapper() }
            listOf(
                factory(sortTypeMapperQualifier, sortTypeMapperDefinition),
                factory(
                    named(sortTypeMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    sortTypeMapperDefinition,
                ),
            )

            val customSortTypeMapperQualifier = named("CustomSortTypeMapperName")
            val customSortTypeMapperDefinition: Definition<ObjectMapper<*, *>> = { CustomSortTypeUiSortMapper() }
            listOf(
                factory(customSortTypeMapperQualifier, customSortTypeMapperDefinition),
                factory(
                    named(customSortTypeMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    customSortTypeMapperDefinition,
                ),
            )

            // Both identifier mappers read one resolution parameter, so each must be resolved with
            // parametersOf holding a value of its constructor's type.
            val sortTypeIdentifierMapperDefinition: Definition<SortTypeIdentifierMapper> =
                { params -> SortTypeIdentifierMapper(params.get()) }
            listOf(
                factory(definition = sortTypeIdentifierMapperDefinition),
                factory(named("Platform" + SortTypeIdentifierMapper::class.java.name), sortTypeIdentifierMapperDefinition),
            )

            val customSortTypeIdentifierMapperDefinition: Definition<CustomSortTypeIdentifierMapper> =
                { params -> CustomSortTypeIdentifierMapper(params.get()) }
            listOf(
                factory(definition = customSortTypeIdentifierMapperDefinition),
                factory(
                    named("Platform" + CustomSortTypeIdentifierMapper::class.java.name),
                    customSortTypeIdentifierMapperDefinition,
                ),
            )

            // Needs one resolution parameter; resolving it bare fails.
            val productFiltersViewModelDefinition: Definition<ProductFiltersViewModel> =
                { params -> ProductFiltersViewModel(params.get()) }
            listOf(
                factory(definition = productFiltersViewModelDefinition),
                factory(named("Platform" + ProductFiltersViewModel::class.java.name), productFiltersViewModelDefinition),
            )

            // Each resolution builds a new FilterStore around the parameter passed in, so two
            // callers never share one store unless the same instance is handed between them.
            val filterStoreDefinition: Definition<FilterStore> = { params -> FilterStore(params.get()) }
            listOf(
                factory(definition = filterStoreDefinition),
                factory(named("Platform" + FilterStore::class.java.name), filterStoreDefinition),
            )

            // The domain-to-UI mappers from here through DomainToUiCustomFilterMapper, and
            // SearchUiSortMapper, take no arguments and are keyed by their own types.
            val domainToUiFilterListMapperDefinition: Definition<DomainToUiFilterListMapper> =
                { DomainToUiFilterListMapper() }
            listOf(
                factory(definition = domainToUiFilterListMapperDefinition),
                factory(
                    named("Platform" + DomainToUiFilterListMapper::class.java.name),
                    domainToUiFilterListMapperDefinition,
                ),
            )

            val domainToUiFilterMapperDefinition: Definition<DomainToUiFilterMapper> = { DomainToUiFilterMapper() }
            listOf(
                factory(definition = domainToUiFilterMapperDefinition),
                factory(named("Platform" + DomainToUiFilterMapper::class.java.name), domainToUiFilterMapperDefinition),
            )

            val domainToUiPriceMapperDefinition: Definition<DomainToUiPriceMapper> = { DomainToUiPriceMapper() }
            listOf(
                factory(definition = domainToUiPriceMapperDefinition),
                factory(named("Platform" + DomainToUiPriceMapper::class.java.name), domainToUiPriceMapperDefinition),
            )

            val domainToUiToggleMapperDefinition: Definition<DomainToUiToggleMapper> = { DomainToUiToggleMapper() }
            listOf(
                factory(definition = domainToUiToggleMapperDefinition),
                factory(named("Platform" + DomainToUiToggleMapper::class.java.name), domainToUiToggleMapperDefinition),
            )

            val searchUiSortMapperDefinition: Definition<SearchUiSortMapper> = { SearchUiSortMapper() }
            listOf(
                factory(definition = searchUiSortMapperDefinition),
                factory(named("Platform" + SearchUiSortMapper::class.java.name), searchUiSortMapperDefinition),
            )

            val domainToUiFilterItemMapperDefinition: Definition<DomainToUiFilterItemMapper> =
                { DomainToUiFilterItemMapper() }
            listOf(
                factory(definition = domainToUiFilterItemMapperDefinition),
                factory(
                    named("Platform" + DomainToUiFilterItemMapper::class.java.name),
                    domainToUiFilterItemMapperDefinition,
                ),
            )

            val domainToUiCustomFilterMapperDefinition: Definition<DomainToUiCustomFilterMapper> =
                { DomainToUiCustomFilterMapper() }
            listOf(
                factory(definition = domainToUiCustomFilterMapperDefinition),
                factory(
                    named("Platform" + DomainToUiCustomFilterMapper::class.java.name),
                    domainToUiCustomFilterMapperDefinition,
                ),
            )

            // Unlike the mappers just above, this one reads a resolution parameter, so callers
            // must supply it through parametersOf.
            val uiToDomainFilterListMapperDefinition: Definition<UiToDomainFilterListMapper> =
                { params -> UiToDomainFilterListMapper(params.get()) }
            listOf(
                factory(definition = uiToDomainFilterListMapperDefinition),
                factory(
                    named("Platform" + UiToDomainFilterListMapper::class.java.name),
                    uiToDomainFilterListMapperDefinition,
                ),
            )

            // SearchUiFilterMapper is the only ObjectMapper definition here that reads a
            // resolution parameter, so this qualifier must be resolved with parametersOf while the
            // other ObjectMapper keys resolve without one.
            val filterMapperQualifier = named(filterMapper())
            val filterMapperDefinition: Definition<ObjectMapper<*, *>> =
                { params -> SearchUiFilterMapper(params.get()) }
            listOf(
                factory(filterMapperQualifier, filterMapperDefinition),
                factory(
                    named(filterMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    filterMapperDefinition,
                ),
            )

            // Price, toggle, multi-selection, multi-selection item and custom filter mappers each
            // take their qualifier from a function of matching name and build their object with no
            // arguments.
            val filterPriceMapperQualifier = named(filterPriceMapper())
            val filterPriceMapperDefinition: Definition<ObjectMapper<*, *>> = { UiFilterPriceMapper() }
            listOf(
                factory(filterPriceMapperQualifier, filterPriceMapperDefinition),
                factory(
                    named(filterPriceMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    filterPriceMapperDefinition,
                ),
            )

            val filterToggleMapperQualifier = named(filterToggleMapper())
            val filterToggleMapperDefinition: Definition<ObjectMapper<*, *>> = { UiFilterToggleMapper() }
            listOf(
                factory(filterToggleMapperQualifier, filterToggleMapperDefinition),
                factory(
                    named(filterToggleMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    filterToggleMapperDefinition,
                ),
            )

            // Any two of these ObjectMapper qualifiers that return the same value would share one
            // key, since the type part of the key is identical for all of them.
            val filterMultiSelectionMapperQualifier = named(filterMultiSelectionMapper())
            val filterMultiSelectionMapperDefinition: Definition<ObjectMapper<*, *>> =
                { UiFilterMultiSelectionMapper() }
            listOf(
                factory(filterMultiSelectionMapperQualifier, filterMultiSelectionMapperDefinition),
                factory(
                    named(filterMultiSelectionMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    filterMultiSelectionMapperDefinition,
                ),
            )

            val filterMultiSelectionItemMapperQualifier = named(filterMultiSelectionItemMapper())
            val filterMultiSelectionItemMapperDefinition: Definition<ObjectMapper<*, *>> =
                { UiFilterMultiSelectionItemMapper() }
            listOf(
                factory(filterMultiSelectionItemMapperQualifier, filterMultiSelectionItemMapperDefinition),
                factory(
                    named(filterMultiSelectionItemMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    filterMultiSelectionItemMapperDefinition,
                ),
            )

            val filterCustomMapperQualifier = named(filterCustomMapper())
            val filterCustomMapperDefinition: Definition<ObjectMapper<*, *>> = { UiFilterCustomMapper() }
            listOf(
                factory(filterCustomMapperQualifier, filterCustomMapperDefinition),
                factory(
                    named(filterCustomMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
                    filterCustomMapperDefinition,
                ),
            )

            // Reads one resolution parameter, as PresenterState below does.
            val multiSelectionDetailDefinition: Definition<MultiSelectionDetail> =
                { params -> MultiSelectionDetail(params.get()) }
            listOf(
                factory(definition = multiSelectionDetailDefinition),
                factory(named("Platform" + MultiSelectionDetail::class.java.name), multiSelectionDetailDefinition),
            )

            val presenterStateDefinition: Definition<PresenterState> = { params -> PresenterState(params.get()) }
            listOf(
                factory(definition = presenterStateDefinition),
                factory(named("Platform" + PresenterState::class.java.name), presenterStateDefinition),
            )

            // ItemState, SingleSelection and DefaultFilterState take no arguments; each resolution
            // gives a fresh, unshared object.
            val itemStateDefinition: Definition<ItemState> = { ItemState() }
            listOf(
                factory(definition = itemStateDefinition),
                factory(named("Platform" + ItemState::class.java.name), itemStateDefinition),
            )

            val singleSelectionDefinition: Definition<SingleSelection> = { SingleSelection() }
            listOf(
                factory(definition = singleSelectionDefinition),
                factory(named("Platform" + SingleSelection::class.java.name), singleSelectionDefinition),
            )

            val defaultFilterStateDefinition: Definition<DefaultFilterState> = { DefaultFilterState() }
            listOf(
                factory(definition = defaultFilterStateDefinition),
                factory(named("Platform" + DefaultFilterState::class.java.name), defaultFilterStateDefinition),
            )

            // Both filter view models here read one resolution parameter.
            val toggleFilterViewModelDefinition: Definition<ToggleFilterViewModel> =
                { params -> ToggleFilterViewModel(params.get()) }
            listOf(
                factory(definition = toggleFilterViewModelDefinition),
                factory(named("Platform" + ToggleFilterViewModel::class.java.name), toggleFilterViewModelDefinition),
            )

            val filterGroupViewModelDefinition: Definition<FilterGroupViewModel> =
                { params -> FilterGroupViewModel(params.get()) }
            listOf(
                factory(definition = filterGroupViewModelDefinition),
                factory(named("Platform" + FilterGroupViewModel::class.java.name), filterGroupViewModelDefinition),
            )

            // FilterItem and SortOptions take no arguments and are keyed by type only.
            val filterItemDefinition: Definition<FilterItem> = { FilterItem() }
            listOf(
                factory(definition = filterItemDefinition),
                factory(named("Platform" + FilterItem::class.java.name), filterItemDefinition),
            )

            val sortOptionsDefinition: Definition<SortOptions> = { SortOptions() }
            listOf(
                factory(definition = sortOptionsDefinition),
                factory(named("Platform" + SortOptions::class.java.name), sortOptionsDefinition),
            )

            // Reads one resolution parameter, so callers must pass it through parametersOf.
            val removableFilterViewModelDefinition: Definition<RemovableFilterViewModel> =
                { params -> RemovableFilterViewModel(params.get()) }
            listOf(
                factory(definition = removableFilterViewModelDefinition),
                factory(named("Platform" + RemovableFilterViewModel::class.java.name), removableFilterViewModelDefinition),
            )

            // As with the grid above, no entry is keyed by type alone, so this layout manager is
            // reachable only through its qualifiers.
            val layoutManagerQualifier = named("uiFilterMultiSelectionItemLayoutManager")
            // FlexDirection.ROW lays children along the row and FlexWrap.WRAP moves them to a new
            // line when the row is full; the Context comes from the container. The key type is
            // RecyclerView.LayoutManager, so callers ask for that base type with the qualifier.
            val layoutManagerDefinition: Definition<RecyclerView.LayoutManager> =
                { FlexboxLayoutManager(get(), FlexDirection.ROW, FlexWrap.WRAP) }
            // Class.getName writes a nested class with a dollar sign, so the derived key is
            // "uiFilterMultiSelectionItemLayoutManagerPlatformandroidx.recyclerview.widget.RecyclerView$LayoutManager",
            // not a dotted name.
            listOf(
                factory(layoutManagerQualifier, layoutManagerDefinition),
                factory(
                    named(layoutManagerQualifier.value + "Platform" + RecyclerView.LayoutManager::class.java.name),
                    layoutManagerDefinition,
                ),
            )

            // Reads one resolution parameter, so it cannot be resolved bare.
            val multiSelectionFiltersViewModelDefinition: Definition<MultiSelectionFiltersViewModel> =
                { params -> MultiSelectionFiltersViewModel(params.get()) }
            listOf(
                factory(definition = multiSelectionFiltersViewModelDefinition),
                factory(
                    named("Platform" + MultiSelectionFiltersViewModel::class.java.name),
                    multiSelectionFiltersViewModelDefinition,
                ),
            )

            // Each resolution builds an empty new store, so selections held by one instance are
            // not seen through another.
            val multiSelectionStoreDefinition: Definition<MultiSelectionStore> = { MultiSelectionStore() }
            listOf(
                factory(definition = multiSelectionStoreDefinition),
                factory(named("Platform" + MultiSelectionStore::class.java.name), multiSelectionStoreDefinition),
            )

            // As a factory, each resolution creates a new Cache; anything it holds stays with the
            // object that received it and is not seen by later resolutions.
            val cacheDefinition: Definition<Cache> = { Cache() }
            listOf(
                factory(definition = cacheDefinition),
                factory(named("Platform" + Cache::class.java.name), cacheDefinition),
            )

            // Reads one resolution parameter; each call builds a new repository around it.
            val filterRepositoryDefinition: Definition<FilterRepository> =
                { params -> FilterRepository(params.get()) }
            listOf(
                factory(definition = filterRepositoryDefinition),
                factory(named("Platform" + FilterRepository::class.java.name), filterRepositoryDefinition),
            )

            // Both remaining view models take no arguments and resolve without parameters.
            val filterItemViewModelDefinition: Definition<FilterItemViewModel> = { FilterItemViewModel() }
            listOf(
                factory(definition = filterItemViewModelDefinition),
                factory(named("Platform" + FilterItemViewModel::class.java.name), filterItemViewModelDefinition),
            )

            val priceFilterViewModelDefinition: Definition<PriceFilterViewModel> = { PriceFilterViewModel() }
            listOf(
                factory(definition = priceFilterViewModelDefinition),
                factory(named("Platform" + PriceFilterViewModel::class.java.name), priceFilterViewModelDefinition),
            )

            // Keyed by its own type here, apart from the ObjectMapper entries under the
            // favouriteItemMapper() qualifier; the second key is
            // "Platformapp.feature.product.AddToWishlistDtoMapper".
            val addToWishlistDtoMapperDefinition: Definition<AddToWishlistDtoMapper> = { AddToWishlistDtoMapper() }
            listOf(
                factory(definition = addToWishlistDtoMapperDefinition),
                factory(named("Platform" + AddToWishlistDtoMapper::class.java.name), addToWishlistDtoMapperDefinition),
            )
        }
    }
}
