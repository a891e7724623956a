/*
 * Declares a Koin module that wires the product detail screen: gallery pager adapters and their
 * image holder factories, product detail, review, share and progress view models, selection
 * handling and small helpers. Bindings are linked by string qualifiers, either the class names
 * computed above the module or literal names, so a lookup and its registration must use the same
 * string. Several entries take runtime parameters through destructuring, which callers must supply
 * with parametersOf in the declared order and types. The two pager adapters pass their parameters
 * on to the matching holder factory.
 */
package app.di10

import app.image.getFragmentActivity
import android.content.Context
import android.widget.ImageView
import app.gallery.ProductGalleryState as GalleryViewModel
import app.gallery.ProductGalleryViewModel
import com.obvador.platform.view.product.info.poqdefault.ui.DefaultNonSharedElementTransitionViews
import com.obvador.platform.view.product.info.poqdefault.ui.NonSharedElementTransitionViews
import app.di.poqFactory
import app.di.poqViewModel
import jaltaren.FormSelectionHandler
import jaltaren.SelectionRequiredHandler
import jaltaren.SizePickerHandler
import jaltaren.SnackBarHandler
import gallery.fullscreen.FullscreenGalleryFactory as FullScreenImageGalleryFactory
import galleryresources.GalleryIcons
import app.gallery2.GalleryTracker
import app.gallery2.GalleryTrackerImpl
import app.holder.image.ImageHolderFactory
import app.imagegallery.ImagePagerAdapter
import app.imagegallery.ListImagePagerAdapter
import di.contextParameters
import app.link.viewmodel.LinkViewModel
import app.link.viewmodel.LinkViewModelImpl
import app.core.mapper.ObjectMapper
import app.messaging.MessageChannel
import app.messaging.MessageChannelImpl
import app.account.di.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.productdetail.mapper.DefaultProductDetailMapper
import app.productdetail.mapper.EmptyVariantSelector
import app.productdetail.mapper.ProductDetailMapper
import productdetailmapper.UIProductDetailToRecentlyViewedIdsMapper
import app.productdetail.mapper.ProductDetailVariantSelector as VariantSelectorContract
import app.productdetail2.UiProductDetail
import app.productdetail4.ProductDetailState
import app.productdetail4.ProductDetailViewModel
import gallery.ProductGalleryItemFactory as ProductImageGalleryFactory
import app.recentlyviewed.domain.RecentlyViewedIds
import app.product.model.Review
import selection.SelectionItem
import product.video.ProductVideoObserver
import product.video.ProductVideoTracker
import ui.progress.ProgressViewModel
import ui.progress.ProgressViewModelImpl
import review.detail2.ReviewDetailViewModel
import review.detail2.ReviewDetailViewModelContract
import web.settings.mapper.WebSettingsMapper
import ui.review.UiReview
import product.selection.ProductSelectionHandle
import product.selection.ProductSelectionHandleContract
import product.selection.SelectionStore
import product.selection.SelectionStoreImpl
import share.ShareViewModel
import share.ShareViewModelContract

/**
 * These qualifiers are built from fully qualified class names, so they change if a class is
 * renamed or moved, and every registration and lookup must use the same value.
 */
val fullScreenImageGalleryFactoryName: String =
    FullScreenImageGalleryFactory::class.java.name

val productImageGalleryFactoryName: String =
    ProductImageGalleryFactory::class.java.name

val recentlyViewedMapperName: String =
    UIProductDetailToRecentlyViewedIdsMapper::class.java.name

val productDetailModule = module {

    // A Context parameter is required; the gallery view model is first requested through the
    // FragmentActivity reached from that context.
    poqFactory<GalleryTracker> { (context: Context) ->
        GalleryTrackerImpl(
            galleryViewModel = try {
                // Any exception in this block, including a failed cast, sends resolution to the
                // global Koin container instead.
                context.getFragmentActivity().getViewModel(
                    clazz = GalleryViewModel::class,
                    parameters = contextParameters(context, null)
                ) as GalleryViewModel
            } catch (e: Exception) {
                // Fall back to the root scope when the view model cannot be obtained from the context
                GlobalContext.get().get<GalleryViewModel>(parameters = contextParameters(context, null))
            },
            pdpCatalogueTracker = get()
        )
    }

    // This needs one () -> Unit parameter, which it passes unchanged to the holder factory under
    // the full-screen qualifier, so both declarations must agree on its type.
    poqFactory<ImagePagerAdapter>(named("imageReadyAction")) { (imageReadyAction: () -> Unit) ->
        ListImagePagerAdapter(
            imageGalleryFactory = get(named(fullScreenImageGalleryFactoryName)) {
                parametersOf(imageReadyAction)
            }
        )
    }

    poqFactory<ImageHolderFactory>(named(fullScreenImageGalleryFactoryName)) { (imageReadyAction: () -> Unit) ->
        FullScreenImageGalleryFactory(
            imageReadyAction = imageReadyAction
        )
    }

    // The parameters arrive as navigate, then imageReadyAction; swapping them in parametersOf
    // makes the destructuring cast fail when the adapter is resolved.
    poqFactory<ImagePagerAdapter>(named("navigateImageReadyAction")) { (navigate: (ImageView, String) -> Unit, imageReadyAction: () -> Unit) ->
        ListImagePagerAdapter(
            imageGalleryFactory = get(named(productImageGalleryFactoryName)) {
                parametersOf(navigate, imageReadyAction)
            }
        )
    }

    poqFactory<ImageHolderFactory>(named(productImageGalleryFactoryName)) { (navigate: (ImageView, String) -> Unit, imageReadyAction: () -> Unit) ->
        ProductImageGalleryFactory(
            navigate = navigate,
            imageReadyAction = imageReadyAction
        )
    }

    // This is registered under the class-name qualifier because ProductDetailViewModel asks for it
    // by that qualifier, not by type alone.
    poqFactory<ObjectMapper<RecentlyViewedIds, UiProductDetail>>(named(recentlyViewedMapperName)) {
        UIProductDetailToRecentlyViewedIdsMapper()
    }

    poqFactory<ProductDetailMapper> {
        DefaultProductDetailMapper(
            getStockType = get(),
            getPricing = get(),
            getVariantToDisplay = get()
        )
    }

    // The selection handler and the recently viewed mapper are fetched by qualifier, and every
    // other dependency by type, so each must be declared in a loaded module or creating this view
    // model fails.
    poqViewModel<ProductDetailState> {
        ProductDetailViewModel(
            getProductDetail = get(),
            formsViewModel = get(),
            selectionHandler = get(named("productDetailSingleSelectionHandlerName")),
            pdpCatalogueTracker = get(),
            productDetailViewModel = get(),
            domainToUIProductDetailMapper = get(),
            saveRecentlyViewedProduct = get(),
            productDetailToRecentlyViewedIdsMapper = get(named(recentlyViewedMapperName))
        )
    }

    // The single-selection handle wraps the SelectionStore registered under
    // productDetailSelectionHandlerName, so resolving the handle also resolves that store.
    poqFactory<ProductSelectionHandleContract<SelectionItem>>(named("productDetailSingleSelectionHandlerName")) {
        ProductSelectionHandle(get(named("productDetailSelectionHandlerName")))
    }

    poqFactory<SelectionStore<SelectionItem>>(named("productDetailSelectionHandlerName")) {
        SelectionStoreImpl(
            createCurrentSelection = get(),
            processFormSelection = get()
        )
    }

    // The tracker factory above looks up this same type, so this registration also serves its
    // global-container fallback.
    poqViewModel<GalleryViewModel> { ProductGalleryViewModel() }

    // This is bound to the bare Int type with no qualifier, so any unqualified Int lookup in the
    // loaded modules receives the gallery placeholder value.
    poqFactory<Int> { GalleryIcons.placeholder }

    poqViewModel<MessageChannel> { MessageChannelImpl() }

    poqViewModel<ProductVideoObserver> {
        ProductVideoTracker(
            pdpCatalogueTracker = get()
        )
    }

    poqFactory<NonSharedElementTransitionViews> { DefaultNonSharedElementTransitionViews() }

    // WebSettingsMapper is bound as ObjectMapper<UiReview?, Review?> under a literal qualifier
    // that ReviewDetailViewModel below requests with the identical string.
    poqFactory<ObjectMapper<UiReview?, Review?>>(named("reviewDetailDataToUiReviewDetailMapperName")) {
        WebSettingsMapper()
    }

    poqViewModel<ProgressViewModel> { ProgressViewModelImpl() }

    poqViewModel<ReviewDetailViewModelContract> {
        ReviewDetailViewModel(
            getReviews = get(),
            reviewDetailDataToUiReviewDetailMapper = get(named("reviewDetailDataToUiReviewDetailMapperName"))
        )
    }

    // The tracker and share link provider are resolved by type.
    poqViewModel<ShareViewModelContract> {
        ShareViewModel(
            pdpCatalogueTracker = get(),
            shareLinkProvider = get()
        )
    }

    poqFactory<FormSelectionHandler> { SizePickerHandler() }

    // SnackBarHandler receives its single constructor dependency by type.
    poqFactory<SelectionRequiredHandler> { SnackBarHandler(get()) }

    poqFactory<LinkViewModel> { LinkViewModelImpl() }

    // Selector lookups by the contract type receive EmptyVariantSelector.
    poqFactory<VariantSelectorContract> { EmptyVariantSelector() }
}
