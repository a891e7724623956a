/*
 * Builds the Koin module for the product detail screen. It binds the recently viewed store and the
 * mappers that turn product details into cards, and the chain from ProductDetailApi through the
 * repository and nested network mappers to GetProductDetailUseCase. It also binds the detail view
 * models, the gallery pagers and tracker, the product set adapters and the add-to-cart parts.
 * Several definitions are kept in a local Definition value so that two registrations run the same
 * lambda. Definitions that take a Context look up view models from its FragmentActivity, so they
 * share that activity's instances rather than making new ones.
 */
package app.productdetail.di

import android.content.Context
import android.widget.ImageView
import app.cart4.CartItemFactory
import app.cart4.DefaultCartItemFactory
import app.cart4.DefaultOrderItemMapper
import app.cart4.OrderItemMapper
import app.cart.AddItemsUseCase
import app.cart.SequentialAddItemsUseCase
import app.product.ProductMapper
import app.di.parameters.viewModelParameters
import app.image.getFragmentActivity
import app.imagegallery.ImagePagerAdapter
import app.imagegallery.ListImagePagerAdapter
import app.productdetail.BelveToSelectionViewModel
import com.obvador.app.client.presentation.product.productset.belveto.viewmodel.RbBelveToViewModel
import gallery.ProductGalleryItemFactory
import org.koin.java.KoinJavaComponent
import viewmodel.getViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import recentlyvieweddata.ApiClient
import productdetail.ProductCardItem
import product.carousel2.ProductCarouselFactory
import product.carousel2.ProductCarouselFactoryImpl
import detailmapper.ProductDetailToProductCardMapper
import app.core.mapper.ListMapper
import app.core.mapper.ObjectMapper
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.price.PriceCalculator
import app.product.card.ProductCard
import products.recentlyviewed.RecentlyViewedStore
import products.recentlyviewed.RecentlyViewedStoreImpl
import products.recentlyviewed.RecentlyViewedViewModel
import products.recentlyviewed.RecentlyViewedViewModelApi
import viewholder.CardViewHolderFactory
import app.country3.CountryConfigSource
import app.core.mapper.NullMapMapper
import app.core.mapper.NullableListMapper
import app.data.repository.ResultWrapper
import app.datasource.ProductDetailSource
import app.productapi.ProductDetailApi
import app.productdetail6.IdentityStringMapper
import app.productdetail6.NetworkLinkMapper
import app.productdetail6.NetworkReviewMapper
import app.productdetail6.ProductDetailListMapperImpl
import app.productdetail6.ProductDetailMapperImpl
import app.productdetail6.ProductDetailResultMapper
import app.productdetail6.ProductDetailResultMapperImpl
import app.repository2.ProductDetailRepository
import app.result2.WishlistError
import app.selection.form.FormListsMapper
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkStock
import evdaren.FormByNameMapper
import evdaren.PreselectedFormsMapper
import formmodel.DomainStock
import product.usecases.GetProductDetailUseCase
import product.usecases.GetProductDetailUseCaseImpl
import productdetail.mapping.DefaultPriceMapper
import productdetail.mapping.DescriptionMapper
import productdetail.mapping.FormIdListMapper
import productdetail.mapping.ImageListMapper
import productdetail.mapping.NetworkVariantMapper
import app.product.mapper.NotifyMeAvailabilityMapper
import productdetail.mapping.PriceMapMapper
import productdetail.mapping.VariantListMapper
import retrofit2.Retrofit
import app.productdetail.ProductInfoViewModel
import app.productdetail.mapper.DefaultProductDetailMapper
import app.productdetail2.UiProductDetail
import app.productdetail3.ProductDetailViewState
import app.productdetail4.ProductDetailViewModel
import app.stock.DefaultGetStockType
import app.wishlist.mapper.CartItemMapperImpl
import app.wishlist.mapper.WishlistItemMapperImpl
import catalogue.tracking.AnalyticsPdpCatalogueTracker
import formselection.DefaultFormSelector
import melvalor.MelvaLorSource
import melvalor.MelvaLorStore
import org.koin.androidx.viewmodel.dsl.viewModel
import app.belongstoset.factory.ProductBelongsToSetAdapterFactory
import app.belveto.BelveToVariantAdapterFactory
import app.belveto.factory.BelveToAdapterFactory
import app.cart.form.MainAddToCartViewModel
import app.gallery.ProductGalleryState
import app.gallery2.GalleryTracker
import app.gallery2.GalleryTrackerImpl
import gallery.fullscreen.FullscreenGalleryFactory
import com.obvador.platform.view.product.info.poqdefault.ui.DefaultNonSharedElementTransitionViews
import com.obvador.platform.view.product.info.poqdefault.ui.NonSharedElementTransitionViews
import app.gallery.ProductGalleryViewModel
import share.DefaultShareLinkProvider
import share.ShareViewModel
import app.cart.form.MainAddToCartViewModelImpl
import app.cart.form.AddToCartViewModel
import app.cart.form.AddToCartViewModelImpl
import app.productdetail5.AddToCartCoordinator
import app.productdetail5.AddToCartCoordinatorImpl
import app.stock.StockStateHolder
import jaltaren.FormSelectionHandler
import jaltaren.SizePickerHandler
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailCoordinatorViewModel
import org.koin.core.parameter.parametersOf
import product.detail.ProductDetail
import product.selection.ProductSelectionHandle
import product.selection.SelectionStoreImpl
import productdetail.ProductReview
import productdetailmapper.UIProductDetailToRecentlyViewedIdsMapper
import recentlyviewedusecase.ViewedIdsMapper
import selection.DefaultVariantSelector
import stockmapper.DomainToUiListOfListFormWithStockMapper
import ui.review.UiReview

/**
 * The fully qualified class name serves as a qualifier. It is written once here because the card
 * mapper is registered under it and the list mapper looks it up by it, so the two must match
 * exactly.
 */
private val productDetailToProductCardMapperName: String = ProductDetailToProductCardMapper::class.java.name

// Besides its own binding, every shared definition is also registered as a factory
// under a qualifier made of the original qualifier, "Platform" and the bound type name.
internal val productDetailModule: Module = module {
    // The plain binding is a single, so it hands out one shared store. The alias under "Platform"
    // plus "products.recentlyviewed.RecentlyViewedStore" is a factory running the same lambda, so
    // each lookup through it builds a new RecentlyViewedStoreImpl.
    val storeDefinition: Definition<RecentlyViewedStore> = { RecentlyViewedStoreImpl(get<ApiClient>()) }
    listOf(
        single<RecentlyViewedStore>(definition = storeDefinition),
        factory<RecentlyViewedStore>(named("Platform" + RecentlyViewedStore::class.java.name), storeDefinition),
    )

    // A new view model is built on each request. It is given the shared store and the list mapper
    // found by the string qualifier, which must equal the one registered at listMapperQualifier
    // below.
    factory<RecentlyViewedViewModelApi> {
        val store = get<RecentlyViewedStore>()
        val mapper = get<ObjectMapper<List<ProductCard>, List<ProductCardItem>>>(
            qualifier = named("productDetailToProductCardListMapper"),
        )
        RecentlyViewedViewModel(store, mapper)
    }

    val mapperQualifier = named(productDetailToProductCardMapperName)
    // The PriceCalculator is resolved when each mapper is created, not when it maps.
    val mapperDefinition: Definition<ObjectMapper<ProductCard, ProductCardItem>> = {
        ProductDetailToProductCardMapper(priceCalculator = get<PriceCalculator>())
    }
    // The alias name joins the qualifier value, "Platform" and the interface name. Here that gives
    // "detailmapper.ProductDetailToProductCardMapperPlatformapp.core.mapper.ObjectMapper".
    listOf(
        factory<ObjectMapper<ProductCard, ProductCardItem>>(mapperQualifier, mapperDefinition),
        factory<ObjectMapper<ProductCard, ProductCardItem>>(
            named(mapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
            mapperDefinition,
        ),
    )

    val listMapperQualifier = named("productDetailToProductCardListMapper")
    // Wraps the single-card mapper found under productDetailToProductCardMapperName in a
    // ListMapper. A missing card mapper only fails when a list mapper is first requested.
    val listMapperDefinition: Definition<ObjectMapper<List<ProductCard>, List<ProductCardItem>>> = {
        val mapper = get<ObjectMapper<ProductCard, ProductCardItem>>(
            qualifier = named(productDetailToProductCardMapperName),
        )
        ListMapper(mapper)
    }
    // The alias here resolves as
    // "productDetailToProductCardListMapperPlatformapp.core.mapper.ObjectMapper".
    listOf(
        factory<ObjectMapper<List<ProductCard>, List<ProductCardItem>>>(listMapperQualifier, listMapperDefinition),
        factory<ObjectMapper<List<ProductCard>, List<ProductCardItem>>>(
            named(listMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
            listMapperDefinition,
        ),
    )

    // Both bindings build a new carousel factory on each request over the resolved
    // CardViewHolderFactory.
    val carouselDefinition: Definition<ProductCarouselFactory> = {
        ProductCarouselFactoryImpl(get<CardViewHolderFactory>())
    }
    listOf(
        factory<ProductCarouselFactory>(definition = carouselDefinition),
        factory<ProductCarouselFactory>(
            named("Platform" + ProductCarouselFactory::class.java.name),
            carouselDefinition,
        ),
    )

    val layoutManagerQualifier = named("recentlyViewedDetailRecyclerViewAdapterName")
    // The Context is taken from the first lookup parameter, so callers must pass it, for example
    // with parametersOf(context). The result is a two-column grid.
    val layoutManagerDefinition: Definition<RecyclerView.LayoutManager> = { (context: Context) ->
        GridLayoutManager(context, 2)
    }
    listOf(
        factory<RecyclerView.LayoutManager>(layoutManagerQualifier, layoutManagerDefinition),
        factory<RecyclerView.LayoutManager>(
            named(layoutManagerQualifier.value + "Platform" + RecyclerView.LayoutManager::class.java.name),
            layoutManagerDefinition,
        ),
    )

    // The product details: ProductDetailApi through the repository and its network-to-domain
    // mappers, for GetProductDetailUseCase.
    single<ProductDetailApi> { get<Retrofit>().create(ProductDetailApi::class.java) }
    factory<ProductDetailSource> {
        // Every argument is resolved by type. The third is written out as
        // ResultWrapper<WishlistError> because its type argument cannot be inferred from a bare
        // get().
        ProductDetailRepository(get(), get(), get<ResultWrapper<WishlistError>>(), get())
    }
    factory<ProductDetailResultMapper> {
        // The stock mapper comes from the named binding. ObjectMapper's type arguments put the
        // target first and the source second, as the review mapper below shows, so this maps a
        // NetworkStock? to a DomainStock.
        val stockMapper: ObjectMapper<DomainStock, NetworkStock?> = get(named("networkToDomainStockMapperName"))
        // A new variant mapper, with new helper mappers, is built each time a result mapper is
        // requested. Only the stock mapper and CountryConfigSource come from the container.
        val variantMapper = NetworkVariantMapper(
            FormIdListMapper(), ImageListMapper(), PriceMapMapper(DefaultPriceMapper()), stockMapper,
            // A variant's custom data: whether notify me is offered for it.
            NotifyMeAvailabilityMapper() as ObjectMapper<Any?, Map<String, Any>>,
            DefaultPriceMapper(), get<CountryConfigSource>()
        )
        // The mappers are nested: the result mapper wraps the list mapper, which wraps the
        // per-product mapper built from the section mappers below.
        ProductDetailResultMapperImpl(
            ProductDetailListMapperImpl(
                ProductDetailMapperImpl(
                    DescriptionMapper(),
                    NetworkReviewMapper(),
                    NullableListMapper(NetworkLinkMapper()),
                    NullableListMapper(IdentityStringMapper()),
                    get(named(FormListsMapper::class.java.name)),
                    VariantListMapper(variantMapper),
                    PreselectedFormsMapper(FormByNameMapper(get(named("MapOfMapperVariantFormName")))),
                    // The client's sections (sets, good to know) read the product's custom data.
                    app.customdata.ProductDetailCustomDataMapper(app.product.mapper.CyraRoMapper(), promotion.badges.PromotionBadgeMapper()),
                )
            )
        )
    }
    // Both constructor arguments are inferred and resolved by type when the use case is first
    // requested, so a missing binding fails then rather than when the module loads.
    factory<GetProductDetailUseCase> { GetProductDetailUseCaseImpl(get(), get()) }

    // The product detail screen's state (the platform coordinator that the client's
    // ProductSetViewModelImpl wraps): the product, its selection of forms, the forms shown and the
    // view state over the client's ProductInfoViewModel.
    factory<MelvaLorSource> { MelvaLorStore(DomainToUiListOfListFormWithStockMapper()) }
    // This view state is registered only under the name built from "Platform" and
    // ProductInfoViewModel's class name. An unqualified get<ProductDetailViewState>() does not
    // reach this definition.
    factory<ProductDetailViewState>(named("Platform" + ProductInfoViewModel::class.java.name)) {
        // A null review maps to null. Otherwise the rating and count are copied into a UiReview
        // and its third argument is left null.
        val reviewMapper = object : ObjectMapper<UiReview?, ProductReview?> {
            override fun map(origin: ProductReview?): UiReview? = origin?.let { UiReview(it.rating, it.count, null) }
        }
        app.productdetail3.ProductDetailViewModel(CartItemMapperImpl(), reviewMapper, WishlistItemMapperImpl())
    }
    // Each instance gets its own ProductSelectionHandle over a new SelectionStoreImpl with two new
    // form selectors, and a new analytics tracker. The use case, MelvaLorSource,
    // ProductInfoViewModel and ViewedIdsMapper are resolved from the container.
    val productDetailViewModelDefinition: Definition<ProductDetailViewModel> = {
        ProductDetailViewModel(
            get<GetProductDetailUseCase>(),
            get<MelvaLorSource>(),
            ProductSelectionHandle(SelectionStoreImpl(DefaultFormSelector<ProductDetail>(), DefaultFormSelector())),
            AnalyticsPdpCatalogueTracker(get()),
            get<ProductInfoViewModel>(),
            DefaultProductDetailMapper(DefaultGetStockType(), get<PriceCalculator>(), DefaultVariantSelector()),
            get<ViewedIdsMapper>(),
            UIProductDetailToRecentlyViewedIdsMapper(),
        )
    }
    viewModel(definition = productDetailViewModelDefinition)
    // Both registrations run the same lambda. One is unqualified and the other is under "Platform"
    // plus the view model's class name.
    viewModel(named("Platform" + ProductDetailViewModel::class.java.name), productDetailViewModelDefinition)

    // The product detail view's layout (PoqProductDetailView inflates it under this name) and the
    // add-to-bag state it shows the outcome of.
    single(named("ProductDetailViewAliasName")) { com.revolutionbeauty.revolutionbeauty.R.layout.rb_product_detail_view }
    factory<MainAddToCartViewModel> { MainAddToCartViewModelImpl(get(), get()) }
    // Add to bag without a size opens the size sheet.
    factory<FormSelectionHandler> { SizePickerHandler() }

    // The detail sections' state: the gallery's images and page, the share action, and the list
    // adapters of a set's products, their colours and the sets a product belongs to.
    factory<ProductGalleryState> { ProductGalleryViewModel() }
    factory<NonSharedElementTransitionViews> { DefaultNonSharedElementTransitionViews() }
    // The share view model gets its own AnalyticsPdpCatalogueTracker, as do the detail view model
    // and the gallery tracker.
    viewModel { ShareViewModel(AnalyticsPdpCatalogueTracker(get()), DefaultShareLinkProvider()) }
    factory { BelveToAdapterFactory() }
    factory { BelveToVariantAdapterFactory() }
    factory { ProductBelongsToSetAdapterFactory() }

    // The gallery's pager: its pages open the image full screen (navigate) and may start the
    // activity's postponed transition once loaded.
    factory<ImagePagerAdapter>(named("GalleryPageAdapterName")) { (navigate: (ImageView, String) -> Unit, imageReadyAction: (() -> Unit)?) ->
        ListImagePagerAdapter(ProductGalleryItemFactory(navigate, imageReadyAction))
    }
    // The full-screen gallery's pager, and the tracker of the image it shows (over the activity's
    // gallery state).
    factory<ImagePagerAdapter>(named("GalleryPageAdapterFullScreenName")) { (imageReadyAction: (() -> Unit)?) ->
        ListImagePagerAdapter(FullscreenGalleryFactory(imageReadyAction))
    }
    // The Context must be passed as a parameter. The tracker is new on each request, but the
    // ProductGalleryState it is given is looked up through the context's FragmentActivity.
    factory<GalleryTracker> { (context: Context) ->
        GalleryTrackerImpl(getViewModel(context.getFragmentActivity(), null, ProductGalleryState::class), AnalyticsPdpCatalogueTracker(get()))
    }

    // The product set's colours share the activity's selection with BelveToSelectionViewModel.
    viewModel { (context: Context) ->
        val belveToSelectionViewModel: BelveToSelectionViewModel = try {
            // Taking the selection view model from the activity's store lets every
            // RbBelveToViewModel built on that activity work on the same selection.
            context.getFragmentActivity().getViewModel(
                qualifier = null,
                clazz = BelveToSelectionViewModel::class,
                parameters = viewModelParameters(context, null),
            )
        } catch (e: Exception) {
            // If the activity lookup throws any Exception, the view model is fetched straight from
            // the global Koin container with the same parameters. That instance is not taken from
            // the activity's store.
            KoinJavaComponent.getKoin().get(BelveToSelectionViewModel::class, null, viewModelParameters(context, null))
        }
        // The wrapper holds only the selection view model resolved above.
        RbBelveToViewModel(belveToSelectionViewModel)
    }

    // ProductSetCartViewModel's cart lines.
    factory<CartItemFactory> { DefaultCartItemFactory() }
    factory<AddItemsUseCase> { SequentialAddItemsUseCase(get()) }
    factory<OrderItemMapper> { DefaultOrderItemMapper(get()) }
    factory { ProductMapper() }

    // The add-to-bag buttons' state, over the screen's MainAddToCartViewModel and coordinator
    // (both kept in the activity's store, so the detail view sees the same ones).
    factory<AddToCartViewModel> { (context: Context) ->
        AddToCartViewModelImpl(
            StockStateHolder(),
            getViewModel(context.getFragmentActivity(), null, MainAddToCartViewModel::class, viewModelParameters(context, null)),
            DefaultGetStockType(),
            DomainToUiListOfListFormWithStockMapper(),
        )
    }
    // The first dependency is resolved with the same Context passed on as its parameter, which a
    // definition declared with (context: Context) needs. The coordinator view model comes from the
    // activity's store, so the detail view and this coordinator use the same one.
    factory<AddToCartCoordinator> { (context: Context) ->
        AddToCartCoordinatorImpl(
            get { parametersOf(context) },
            getViewModel(context.getFragmentActivity(), null, ProductDetailCoordinatorViewModel::class, viewModelParameters(context, null)),
        )
    }
}
