/*
 * Builds the product list feature's Koin module: string qualifiers made from mapper class names,
 * then definitions for the network-to-domain mappers, the domain-to-network query converter, the
 * API service, the repository, the use cases, the view model and the list UI. A network page goes
 * through the page mapper, which splits into a listing-list mapper and a page-data mapper. Each
 * listing fans out to review, promotion, form, variant group, pricing and custom-data mappers, and
 * page data fans out to filter and filter-value mappers. Definitions find each other only through
 * matching qualifier strings, so changing a string on one side makes the matching get() fail when
 * it is resolved. In every ObjectMapper type here the first argument is the result and the second
 * is the input, as the anonymous sort mapper's map(origin) shows.
 */
package app.di.productlist

import app.core.mapper.ListObjectMapper
import app.core.mapper.NullMapMapper
import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectMapper
import app.data.productlist.ProductListServiceImpl
import app.productlist.service.WishlistService as ProductListService
import app.di.poqFactory
import app.di.poqSingle
import app.mapper3.EmptyFilterCustomMapper
import app.mapper3.EmptyObjectMapper
import app.mapper3.EmptySearchCustomMapper
import app.mapper3.EmptySortCustomMapper
import app.mapper3.FilterQueryMapper
import app.mapper3.IdentityStringMapper
import app.mapper3.NetworkFormMapper
import app.mapper3.NetworkFilterListMapper as NetworkToDomainFilterListMapper
import app.mapper3.NetworkToDomainFilterValueMapper
import app.mapper3.NetworkToDomainListingMapper
import app.mapper3.NetworkToDomainPricingMapper
import app.mapper3.NetworkToDomainProductListDataMapper
import app.mapper3.NetworkToDomainProductListMapper
import app.mapper3.NetworkToDomainReviewMapper
import app.mapper3.NetworkToDomainVariantGroupMapper
import app.mapper3.NullFilterCustomMapper
import app.mapper3.PaginationQueryMapper
import app.mapper3.ProductListResultMapper
import app.mapper3.SearchTypeQueryMapper
import app.mapper3.SortQueryMapper
import app.product.forms.formMapperName
import app.product.model.GetProductListRequest
import app.product.model.OptionItem
import app.product.model.ProductListPage
import app.product.model.ProductListing
import app.product.model.Sort.SortType
import app.result2.Result
import app.result2.WishlistError
import com.obvador.platform.component.product.list.data.datasource.network.api.ProductListApi
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilter
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.di.poqViewModel
import app.feature.home.ListingCardHolderFactoryImpl
import app.feature.home.ListingFactory
import app.feature.home.ListingFactoryImpl
import app.feature.home.ListingViewHolderFactoryImpl
import app.image.getFragmentActivity
import app.loadstate.DefaultErrorViewHolderFactory
import app.loadstate.DefaultLoadStateItemFactory
import app.loadstate.DefaultLoadingViewHolderFactory
import app.loadstate.LoadStateItemFactory
import app.navigation5.AppNavigator
import app.productlist.ProductListBaseAdapter
import app.productlist2.ProductListSettingsProvider
import app.ui.paging.BasePagingAdapter
import listing2.ListItem
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pagination.data.PaginatedSourceFactory
import pagination.data.PaginatedSourceFactoryImpl
import retrofit2.Retrofit

/**
 * Each qualifier is the mapper's fully qualified class name, so it is unique per class. The public
 * getter returns the same string as the private value.
 */
private val listingMapperClassName: String = NetworkToDomainListingMapper::class.java.name
public val networkToDomainListingMapperName: String get() = listingMapperClassName

/**
 * reviewMapperClassName and networkToDomainReviewMapperName hold the same string, so the listing
 * mapper can ask for the review mapper by the private name while the review mapper is registered
 * under the public one.
 */
private val reviewMapperClassName: String = NetworkToDomainReviewMapper::class.java.name
public val networkToDomainReviewMapperName: String get() = reviewMapperClassName

/**
 * The "List" prefix gives a list wrapper a qualifier that differs from its element mapper's bare
 * class name. For example, the promotions list is keyed by "List" plus the IdentityStringMapper
 * name, and the single-string mapper by the name alone.
 */
public val stringToStringListName: String =
    "List" + IdentityStringMapper::class.java.name
public val stringToStringMapperName: String =
    IdentityStringMapper::class.java.name

/**
 * Holds the pricing mapper's class name. Both the pricing definition and the listing mapper's
 * pricing slot use it.
 */
public val networkToDomainProductListSourceMapperName: String =
    NetworkToDomainPricingMapper::class.java.name

public val networkProductListFormToDomainMapperName: String =
    NetworkFormMapper::class.java.name

private val variantGroupListName =
    "List" + NetworkToDomainVariantGroupMapper::class.java.name
public val networkToDomainVariantGroupListName: String get() = variantGroupListName
private val variantGroupMapperName =
    NetworkToDomainVariantGroupMapper::class.java.name
public val networkToDomainVariantGroupMapperName: String get() = variantGroupMapperName

public val networkToDomainProductListDataMapperName: String =
    NetworkToDomainProductListDataMapper::class.java.name

/**
 * The element filter mapper (NetworkToDomainFilterMapper) is registered under
 * networkToDomainFilterListMapperName, which is the list mapper's class name. The list wrapper is
 * registered under this key, which differs from it only by the "List" prefix.
 */
public val filterListMapperKey: String =
    "List" + NetworkToDomainFilterListMapper::class.java.name
public val networkToDomainFilterListMapperName: String =
    NetworkToDomainFilterListMapper::class.java.name

public val filterMultiListKey: String =
    "List" + NetworkToDomainFilterValueMapper::class.java.name
public val networkToDomainFilterMultiMapperName: String =
    NetworkToDomainFilterValueMapper::class.java.name
/**
 * The NullFilterCustomMapper is registered under this private name and requested through the
 * getter below, which returns the same string.
 */
private val networkToDomainFilterMapperName = NullFilterCustomMapper::class.java.name
public val defaultNetworkToDomainFilterMapperName: String get() = networkToDomainFilterMapperName

/**
 * The domain-to-network names come in pairs: a query mapper's own class name, and a default that
 * names the empty custom mapper that query mapper is given.
 */
public val domainToNetworkSearchTypeMapperName: String =
    SearchTypeQueryMapper::class.java.name
public val defaultDomainToNetworkSearchTypeMapperName: String =
    EmptySearchCustomMapper::class.java.name
public val domainToNetworkSortMapperName: String =
    SortQueryMapper::class.java.name
public val defaultDomainToNetworkSortMapperName: String =
    EmptySortCustomMapper::class.java.name
public val domainToNetworkFilterMapperName: String =
    FilterQueryMapper::class.java.name
public val defaultDomainToNetworkFilterMapperName: String =
    EmptyFilterCustomMapper::class.java.name

/**
 * Maintains Dependency Injection for Product List component.
 */
public val productListModule: Module = module {
    // SortQueryMapper below requests this under defaultDomainToNetworkSortMapperName as its
    // custom-sort mapper.
    poqFactory<ObjectMapper<Map<String, String>, SortType.Custom>>(
        named(defaultDomainToNetworkSortMapperName)
    ) {
        EmptySortCustomMapper()
    }

    // Maps a List<OptionItem> to a string map. Its custom-filter mapper is the
    // EmptyFilterCustomMapper registered further down under
    // defaultDomainToNetworkFilterMapperName.
    poqFactory<ObjectMapper<Map<String, String>, List<OptionItem>>>(
        named(domainToNetworkFilterMapperName)
    ) {
        FilterQueryMapper(
            domainToNetworkFilterCustomMapper = get(
                named(defaultDomainToNetworkFilterMapperName)
            )
        )
    }

    // This definition has no qualifier, and Koin keys definitions by class without type arguments.
    // So this definition, the EmptyObjectMapper below and the result mapper all fall under the
    // bare ObjectMapper key.
    poqFactory<ObjectMapper<Map<String, String>, Int>> {
        PaginationQueryMapper() as ObjectMapper<Map<String, String>, Int>
    }

    poqFactory<ObjectMapper<Map<String, String>, Any?>> {
        EmptyObjectMapper()
    }

    poqFactory<ObjectMapper<Map<String, String>, OptionItem.CustomOption>>(
        named(defaultDomainToNetworkFilterMapperName)
    ) {
        EmptyFilterCustomMapper()
    }

    // The listing's custom data goes through "productListingCustomMapToAnyMapperName". That is a
    // different qualifier from "productListCustomMapToAnyMapperName", used by page data and
    // filters, although both are NullMapMapper.
    poqFactory<ObjectMapper<ProductListing, NetworkListing>>(named(networkToDomainListingMapperName)) {
        NetworkToDomainListingMapper(
            networkToDomainReviewMapper = get(named(reviewMapperClassName)),
            networkToDomainPromotionsMapper = get(
                named(stringToStringListName)
            ),
            networkToDomainFormListMapper = get(
                named(formMapperName)
            ),
            networkToDomainVariantGroupListMapper = get(
                named(networkToDomainVariantGroupListName)
            ),
            networkToDomainPricingMapper = get(
                named(networkToDomainProductListSourceMapperName)
            ),
            customDataMapper = get(
                named("productListingCustomMapToAnyMapperName")
            ),
        )
    }

    // Maps a Result of NetworkProductList to a Result of ProductListPage, keeping WishlistError as
    // the error type. The page conversion comes from the definition registered under the same
    // literal qualifier just below.
    poqFactory<ObjectMapper<Result<ProductListPage, WishlistError>, Result<NetworkProductList, WishlistError>>> {
        ProductListResultMapper(
            get(named("networkToDomainProductListNonPaginatedMapperName"))
        )
    }

    poqFactory<ObjectMapper<ProductListPage, NetworkProductList>>(
        named("networkToDomainProductListNonPaginatedMapperName")
    ) {
        // Builds a page from two mappers: the listing list goes through the nullable list mapper,
        // and the page-wide data goes through the product list data mapper.
        NetworkToDomainProductListMapper(
            networkToDomainListingListMapper = get(
                named("networkToDomainListingListMapperName")
            ),
            networkToDomainProductListDataMapper = get(
                named(networkToDomainProductListDataMapperName)
            ),
        )
    }

    poqFactory<NullableListMapper<ProductListing, NetworkListing>>(
        named("networkToDomainListingListMapperName")
    ) {
        // Applies the listing mapper to each element of the listing list.
        NullableListMapper(
            mapper = get(named(networkToDomainListingMapperName)),
        )
    }

    poqFactory<ObjectMapper<String, String>>(named(stringToStringMapperName)) {
        // The element mapper for promotion strings, used by the list wrapper below.
        IdentityStringMapper()
    }

    poqFactory<ListObjectMapper<List<String>, List<String>?>>(named(stringToStringListName)) {
        // The input type is List<String>?, so a listing whose promotions list is null still fits
        // this mapper's signature.
        NullableListMapper<String, String>(
            mapper = get(named(stringToStringMapperName)),
        )
    }

    poqFactory<ObjectMapper<Map<String, String>, SortType>>(
        named(domainToNetworkSortMapperName)
    ) {
        // The query mapper for sort. It is given the empty custom-sort mapper registered under
        // defaultDomainToNetworkSortMapperName.
        SortQueryMapper(
            domainToNetworkSortCustomMapper = get(
                named(defaultDomainToNetworkSortMapperName)
            )
        )
    }

    poqFactory<ObjectMapper<OptionItem.CustomOption?, NetworkFilter>>(
        named(networkToDomainFilterMapperName),
    ) {
        // Maps a NetworkFilter to a nullable custom option. The filter mapper requests it through
        // defaultNetworkToDomainFilterMapperName, which returns the same string as this qualifier.
        NullFilterCustomMapper()
    }

    poqFactory<ObjectMapper<Any?, Map<String, Any>>>(
        named("productListingCustomMapToAnyMapperName")
    ) {
        // Custom-data mapper for listings only. It maps Map<String, Any> to Any?.
        NullMapMapper()
    }

    // A single ProductListApi is created from the container's Retrofit and reused by each service
    // that asks for it.
    poqSingle<ProductListApi> { get<Retrofit>().create(ProductListApi::class.java) }

    poqFactory<ProductListService<NetworkListing, NetworkProductList, GetProductListRequest>>(
        named("productListApiServiceName")
    ) {
        // The paginated source factory at the end of the module reaches this service through the
        // literal "productListApiServiceName". The api, result wrapper and request converter are
        // resolved by type.
        ProductListServiceImpl(
            api = get(),
            resultWrapper = get(),
            requestConverter = get(),
        )
    }

    // The parts of a listing and of a page's data, under the names their mappers ask for.
    poqFactory<ObjectMapper<app.product.model.Review, com.obvador.platform.component.product.list.data.datasource.network.model.NetworkReview?>>(
        named(networkToDomainReviewMapperName)
    ) {
        // Maps a nullable NetworkReview to a Review. The listing mapper requests it for each
        // listing.
        NetworkToDomainReviewMapper()
    }

    poqFactory<ObjectMapper<app.product.model.VariantGroup, com.obvador.platform.component.product.list.data.datasource.network.model.NetworkVariantGroup>>(
        named(networkToDomainVariantGroupMapperName)
    ) {
        // The element mapper for variant groups. The list wrapper below is keyed by the same class
        // name with the "List" prefix.
        NetworkToDomainVariantGroupMapper()
    }

    poqFactory<ListObjectMapper<List<app.product.model.VariantGroup>, List<com.obvador.platform.component.product.list.data.datasource.network.model.NetworkVariantGroup>?>>(
        named(networkToDomainVariantGroupListName)
    ) {
        // Accepts a nullable list of network variant groups.
        NullableListMapper(mapper = get(named(networkToDomainVariantGroupMapperName)))
    }

    poqFactory<ObjectMapper<app.models.Price, com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListingPrice?>>(
        named(networkToDomainProductListSourceMapperName)
    ) {
        // The input is a nullable NetworkListingPrice, so a listing without a price still goes
        // through this mapper.
        NetworkToDomainPricingMapper()
    }

    poqFactory<ObjectMapper<Any?, Map<String, Any>>>(named("productListCustomMapToAnyMapperName")) {
        // Used for page data, for all three custom-data slots of the filter mapper, and for filter
        // values.
        NullMapMapper()
    }

    poqFactory<ObjectMapper<app.product.model.ProductListData, NetworkProductList>>(
        named(networkToDomainProductListDataMapperName)
    ) {
        // Turns the page-wide part of a NetworkProductList into ProductListData: its filters
        // through the filter list mapper, and its custom data through NullMapMapper.
        NetworkToDomainProductListDataMapper(
            networkToDomainFilterList = get(named(filterListMapperKey)),
            customDataMapper = get(named("productListCustomMapToAnyMapperName")),
        )
    }

    poqFactory<ListObjectMapper<List<OptionItem>, List<NetworkFilter>?>>(named(filterListMapperKey)) {
        // Wraps the element filter mapper, which is registered under the list mapper's class name
        // without the "List" prefix.
        NetworkToDomainFilterListMapper(get(named(networkToDomainFilterListMapperName)))
    }

    poqFactory<ObjectMapper<OptionItem, NetworkFilter>>(named(networkToDomainFilterListMapperName)) {
        // The price, toggle and multi-selection custom-data mappers all use one qualifier. Each
        // get() here therefore asks for the same NullMapMapper definition.
        app.mapper3.NetworkToDomainFilterMapper(
            networkToDomainFilterMultiSelectionItemListMapper = get(named(filterMultiListKey)),
            networkToDomainFilterCustomMapper = get(named(defaultNetworkToDomainFilterMapperName)),
            customDataFilterPriceMapper = get(named("productListCustomMapToAnyMapperName")),
            customDataFilterToggleMapper = get(named("productListCustomMapToAnyMapperName")),
            customDataFilterMultiSelectionMapper = get(named("productListCustomMapToAnyMapperName")),
        )
    }

    poqFactory<ListObjectMapper<List<app.product.model.FilterMultiSelectionItem>, List<com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilterValue>?>>(
        named(filterMultiListKey)
    ) {
        // Accepts a nullable list of filter values and maps each one with the element mapper
        // below.
        NullableListMapper(mapper = get(named(networkToDomainFilterMultiMapperName)))
    }

    poqFactory<ObjectMapper<app.product.model.FilterMultiSelectionItem, com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilterValue>>(
        named(networkToDomainFilterMultiMapperName)
    ) {
        // Maps a single NetworkFilterValue to a FilterMultiSelectionItem. Its custom data goes
        // through the shared NullMapMapper.
        NetworkToDomainFilterValueMapper(customDataMapper = get(named("productListCustomMapToAnyMapperName")))
    }

    poqFactory<app.platform.PlatformService> {
        // The paging source factory is constructed here directly rather than taken from the
        // container. The page result mapper is requested without a qualifier.
        app.productlist.data.PoqProductListRepository(
            authenticationHeadersFactory = get(),
            networkToDomainListingMapper = get(named(networkToDomainListingMapperName)),
            basePagingSourceFactory = get(),
            networkToDomainProductListDataMapper = get(named(networkToDomainProductListDataMapperName)),
            productListPagingSourceFactory = productlist.PlatformRepository(),
            networkToDomainProductListPagePoqResultMapper = get(),
        )
    }

    // The first page's query: search type, sort, filters, skip and custom data.
    poqFactory<app.mapper3.ProductListRequestConverter> {
        // The search type and sort mappers are built in place. The filter mapper comes from the
        // container under domainToNetworkFilterMapperName. The skip and custom mappers are
        // constructed directly.
        app.mapper3.DomainToNetworkRequestMapper(
            domainToNetworkSearchTypeMapper = app.mapper3.SearchTypeQueryMapper(EmptySearchCustomMapper()),
            domainToNetworkSortMapper = app.mapping2.SortOptionsMapper(
                object : ObjectMapper<Map<String, String>, app.product.model.SortType.Custom> {
                    // Any custom sort adds no query parameters: it maps to an empty map.
                    override fun map(origin: app.product.model.SortType.Custom): Map<String, String> = emptyMap()
                }
            ),
            domainToNetworkFilterMapper = get(named(domainToNetworkFilterMapperName)),
            // Built here: unqualified ObjectMapper definitions share one key, so get() can't tell them apart.
            domainToNetworkSkipMapper = PaginationQueryMapper() as ObjectMapper<Map<String, String>, Int>,
            domainToNetworkCustomMapper = EmptyObjectMapper(),
        )
    }

    poqFactory<app.productlist3.ProductListUseCase> {
        // Both use cases take the same two dependencies by type. The next definition differs only
        // in its implementation class.
        app.productlist3.ProductListUseCaseImpl(
            productListRepository = get(),
            getCurrentCountryConfig = get(),
        )
    }

    poqFactory<app.productlist3.GetProductListPage> {
        app.productlist3.ProductListByUrlUseCaseImpl(
            productListRepository = get(),
            getCurrentCountryConfig = get(),
        )
    }

    // The product list screen (PoqProductListView): its view model, shared through the activity.
    poqViewModel<app.feature.listing.ProductListViewModel> {
        // Every dependency is resolved by type. getProductList therefore takes whichever
        // definition matches the constructor's parameter type.
        app.feature.listing.ProductListingViewModelImpl(
            getProductList = get(),
            domainToProductListItemMapper = get(),
            parametersToGetProductListRequestMapper = get(),
        )
    }

    poqFactory<app.feature.product.ProductListPagedMapper> {
        // The listing mapper is UiListingToDomainListingMapper, built here, and its one argument
        // is resolved by type.
        app.feature.product.DomainToProductListItemMapper(
            listingToUiListingMapper = app.feature.product.UiListingToDomainListingMapper(get()),
            numberOfItemsHeaderMapper = get(),
        )
    }

    poqFactory<app.feature.product.NumberOfItemsHeaderMapper> {
        app.feature.product.DefaultNumberOfItemsHeaderMapper()
    }

    poqFactory<app.feature.product.AddToWishlistDtoMapper> {
        app.feature.product.DefaultAddToWishlistDtoMapper()
    }

    // The grid, its span count from the product list settings.
    poqFactory<GridLayoutManager>(named("productListRecyclerViewAdapterName")) { (context: Context) ->
        GridLayoutManager(context, ProductListSettingsProvider.factory().productListSpanCount)
    }

    // The list's adapter: a card opens the product detail screen through the activity's navigator.
    poqFactory<ProductListBaseAdapter<ListItem>> {
        // On each card click the navigator is resolved again, with the activity found from the
        // callback's context, and then opens product detail with the "productList" source. The
        // last two callback arguments are ignored.
        get<ListingFactory>().createListing { context, productId, listingId, _, _ ->
            get<AppNavigator> { parametersOf(context.getFragmentActivity()) }
                .goToNewProductDetail(context, productId, listingId, "productList", null, false)
        }
    }

    poqFactory<ListingFactory> {
        // Of its three dependencies, only the number-of-items factory comes from the container.
        // The two view holder factories are constructed here.
        ListingFactoryImpl(
            listingViewHolderFactory = ListingViewHolderFactoryImpl(),
            numberOfItemsFactory = get(),
            productListCustomViewHolderFactory = ListingCardHolderFactoryImpl(),
        )
    }

    poqFactory<app.feature.listing.ProductListingState> {
        // Both mappers are requested by qualifiers defined in app.di10.
        app.feature.listing.ProductListingStateImpl(
            favouriteItemMapper = get(named(app.di10.favouriteItemMapperName)),
            productCardMapper = get(named(app.di10.productCardMapperName)),
        )
    }

    // The load-state rows before and after the list, retrying the list's adapter.
    poqFactory<BasePagingAdapter<*>> { (adapter: ProductListBaseAdapter<ListItem>) ->
        get<LoadStateItemFactory>().createItem { adapter.retry() }
    }

    poqFactory<LoadStateItemFactory> {
        // The loading and error view holder factories are built here, not resolved from the
        // container.
        DefaultLoadStateItemFactory(DefaultLoadingViewHolderFactory(), DefaultErrorViewHolderFactory())
    }

    poqFactory<tracking.ProductListTracker> { tracking.AnalyticsProductListTracker(get()) }

    // The legacy product list (productlist2): its searches, sort form and trackers.
    poqFactory<api.SearchApi2> { api.ProductSearchRepository(get(), get(), get(), get(), get()) }

    // ProductCacheImpl is built with no dependencies.
    poqFactory<app.mapper.ProductCache> { app.mapper.ProductCacheImpl() }

    // The search tracker takes a single dependency resolved by type.
    poqFactory<app.search.analytics.SearchTracker> { app.search.analytics.SearchAnalyticsTracker(get()) }

    poqFactory<app.analytics.tracking.ProductListTracking> {
        // Wraps the productlist tracker in the analytics ProductListTracker, and gives the inner
        // tracker one dependency resolved by type.
        app.analytics.tracking.ProductListTracker(app.productlist.tracking.ProductListTracker(get()))
    }

    // Gets its API service through the "productListApiServiceName" qualifier used by the service
    // definition above. A different literal here would fail when resolved.
    poqFactory<PaginatedSourceFactory<NetworkListing, NetworkProductList, GetProductListRequest>> {
        PaginatedSourceFactoryImpl(
            apiService = get(
                named("productListApiServiceName")
            ),
        )
    }
}
