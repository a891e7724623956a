/*
 * Inflates one of two layouts, chosen by a styleable variant attribute, at construction. On the
 * first initialize call it binds the coordinator view model, looks up child views and, when a
 * product id is given, prepares a shared-element entry transition. It also links the toolbar
 * background to the scroll view, keeps the latest product video for video clicks, and opens a
 * wishlist flow for a selected product. Wishlist errors are shown as snackbars. The three view
 * models resolve lazily on first use. setParentHeight reads title, which only initialize assigns,
 * so initialize must run first.
 */
package com.obvador.platform.view.product.info.poqdefault.ui

import android.app.SharedElementCallback
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import com.obvador.platform.view.addtowishlistv3.ui.BaseAddToWishlistView
import app.wishlist.presentation.MainAddToWishlistViewModel
import com.obvador.platform.view.product.detail.ui.ProductDetailFragmentDirections
import com.obvador.platform.view.product.detail.ui.bindToolbarBackground
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailCoordinatorViewModel
import com.obvador.platform.view.product.detail.viewmodel.getProductVideo
import app.gallery.ProductGalleryState
import com.obvador.platform.view.product.gallery.productgallery.ui.ProductGalleryViewBase
import com.obvador.platform.view.video.model.ProductVideo
import bs.SnackBarPresenter
import app.di18.errorMapperClassName
import jaltaren.SelectionRequiredHandler
import di.parametersWithContext
import livedata.PairLiveData
import livedata2.observeWithContext
import app.core.mapper.ObjectMapper
import app.navigation9.navigateFromView
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import productinfo.BR
import productinfo.R
import selection.CurrentSelection
import app.image.containerNameFor
import app.image.getCurrentNavFragment
import app.image.getFragmentActivity
import app.image.getLifecycleOwner
import app.image.inflateBinding
import viewmodel.getViewModel as getStoredViewModel
import app.result2.WishlistError

open class PoqProductInfoView(
    context: Context,
    attrs: AttributeSet?
) : BaseProductInfoView(context, attrs) {

    /**
     * Shown with the selected product when the wishlist button is clicked.
     */
    private val addToWishlistNavigator: SelectionRequiredHandler by inject()
    private val customSnackBar: SnackBarPresenter by inject()
    /**
     * Resolved by the errorMapperClassName qualifier; turns each WishlistError into the snackbar
     * text.
     */
    private val errorToErrorStringMapperFactory: ObjectMapper<String, WishlistError> by inject(
        named(errorMapperClassName)
    )
    /**
     * The same id list drives both the initial hiding and the fade in the transition callback.
     */
    private val nonSharedElementTransitionViews: NonSharedElementTransitionViews by inject()

    /**
     * Assigned during construction by bindLayout, so subclasses can use it once the constructor
     * returns.
     */
    protected lateinit var binding: ViewDataBinding
    /**
     * Set before any setup work, so repeated or failed initialize calls never add observers or
     * listeners twice.
     */
    private var initialized = false
    /**
     * Nullable because it is looked up with findViewById; a layout without product_gallery leaves
     * it null, and the gallery calls are then skipped.
     */
    private var galleryView: ProductGalleryViewBase? = null
    private lateinit var videoView: View
    private lateinit var title: View

    // Activity-scoped view model, falling back to the root Koin scope when it cannot be obtained
    private val galleryViewModel: ProductGalleryState by lazy {
        try {
            getStoredViewModel(
                context.getFragmentActivity(), null,
                ProductGalleryState::class,
                parameters = parametersWithContext(context, null)
            )
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().get<ProductGalleryState>(null, parametersWithContext(context, null))
        }
    }

    // Activity-scoped view model, falling back to the root Koin scope when it cannot be obtained
    protected val productDetailCoordinatorViewModel: ProductDetailCoordinatorViewModel by lazy {
        try {
            getStoredViewModel(
                context.getFragmentActivity(), null,
                ProductDetailCoordinatorViewModel::class,
                parameters = parametersWithContext(context, null)
            ) as ProductDetailCoordinatorViewModel
        } catch (e: Exception) {
            KoinJavaComponent.getKoin()
                .get<ProductDetailCoordinatorViewModel>(null, parametersWithContext(context, null))
        }
    }

    // Fragment-scoped view model, falling back to the root Koin scope when there is no fragment
    private val mainAddToWishlistViewModel: MainAddToWishlistViewModel by lazy {
        try {
            getStoredViewModel(
                context.getCurrentNavFragment()!!, null,
                MainAddToWishlistViewModel::class,
                parameters = parametersWithContext(context, null)
            )
        } catch (e: Exception) {
            KoinJavaComponent.getKoin()
                .get<MainAddToWishlistViewModel>(null, parametersWithContext(context, null))
        }
    }

    init {
        // Inflation runs in the constructor, so binding is set before any method touches it.
        bindLayout(attrs)
    }

    private fun bindViews() {
        // requireViewById throws if the id is absent, so both layout variants must contain
        // video_view and title.
        videoView = requireViewById(R.id.video_view)
        galleryView = findViewById(R.id.product_gallery)
        title = requireViewById(R.id.title)
    }

    private fun bindLayout(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.ProductInfoView, 0, 0
        ).let { styledAttrs ->
            binding = when (styledAttrs.getInteger(R.styleable.ProductInfoView_variant, 0)) {
                0 -> inflateBinding(R.layout.poq_product_info)
                else -> inflateBinding(R.layout.poq_product_info_alt)
            }
            // The TypedArray must be recycled once its value has been read.
            styledAttrs.recycle()
        }
    }

    private fun setupSharedElements(productId: String) {
        // The header is hidden whenever a product id is supplied.
        requireViewById<View>(R.id.info_header).visibility = View.GONE
        findViewById<View>(R.id.gallery_image)?.let { imageView ->
            imageView.transitionName = containerNameFor(productId)
            PairLiveData(
                galleryViewModel.imageUrls,
                galleryViewModel.selectedIndex
            ).observeWithContext(imageView.context) {
                // getOrNull guards the index; with 3 URLs and selectedIndex 5 (or -1), url is null
                // and the transition name stays unchanged.
                val url = it.first.getOrNull(it.second)
                url?.let {
                    imageView.transitionName = containerNameFor(url)
                }
            }
        }

        // These views start INVISIBLE so that the entry callback can fade them in.
        nonSharedElementTransitionViews.ids.forEach { resId ->
            findViewById<View>(resId)?.visibility = View.INVISIBLE
        }

        // Registered on the hosting activity, so it affects that activity's enter transition.
        context.getFragmentActivity().setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onSharedElementStart(
                sharedElementNames: MutableList<String>?,
                sharedElements: MutableList<View>?,
                sharedElementSnapshots: MutableList<View>?
            ) {
                super.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots)
                // Hides the views that are shown and fades in the hidden ones
                nonSharedElementTransitionViews.ids.forEach { resId ->
                    findViewById<View>(resId)?.let { view ->
                        view.visibility = if (view.visibility == View.VISIBLE) View.INVISIBLE else {
                            // Because the ids were made INVISIBLE above, the first start fades
                            // them from alpha 0 to 1 over 500 ms; views already visible on a later
                            // start are hidden instead.
                            view.alpha = 0f
                            view.animate().alpha(1f).setDuration(500)
                            View.VISIBLE
                        }
                    }
                }
            }
        })
    }

    private fun bindViewModel() {
        // The view model is set before executePendingBindings so layout expressions evaluate with
        // it at once; the lifecycle owner set afterwards lets LiveData-backed bindings keep
        // updating.
        binding.setVariable(BR.productDetailViewModel, productDetailCoordinatorViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    /**
     * Keeps the latest product video so that a click on videoView opens it
     */
    private fun observeVideo() {
        // Captured by both lambdas below; it stays null until the first emission, so earlier
        // clicks do nothing.
        var productVideo: ProductVideo? = null
        productDetailCoordinatorViewModel.productDetail.getProductVideo()
            .observeWithContext(context) { productVideo = it }
        videoView.setOnClickListener { openVideoDetail(productVideo, this, it) }
    }

    /**
     * Navigates to the video detail when a video is available
     */
    private fun openVideoDetail(productVideo: ProductVideo?, navView: View, view: View) {
        productVideo?.let {
            // Navigates relative to productDetailFragment, passing the video as the action
            // argument.
            navView.navigateFromView(
                R.id.productDetailFragment,
                ProductDetailFragmentDirections.actionToVideoFragment(it)
            )
        }
    }

    private fun setupClickListeners() {
        requireViewById<BaseAddToWishlistView>(R.id.add_to_wishlist).setOnClickListenerWhenIsNotSetUp { view ->
            val productDetailCoordinatorViewModelCurrentSelection =
                productDetailCoordinatorViewModel.currentSelection.value
            // Only a Selected state opens the handler, with a one-element list; any other
            // selection state makes the click a no-op.
            if (productDetailCoordinatorViewModelCurrentSelection is CurrentSelection.Selected) addToWishlistNavigator.show(
                context.getFragmentActivity().supportFragmentManager,
                this,
                listOf(productDetailCoordinatorViewModelCurrentSelection.selectedProduct)
            )
        }
        // Each emitted error is mapped to text and shown as a short snackbar anchored on this
        // view.
        mainAddToWishlistViewModel.observeErrors().observeWithContext(context) { error ->
            customSnackBar.showShortSnackBar(this, errorToErrorStringMapperFactory.map(error))
        }
    }

    override fun initialize(toolbar: Toolbar, scrollView: NestedScrollView, productId: String?) {
        if (initialized) return else initialized = true
        // The view model must be bound and the views looked up before the shared-element setup,
        // video observation and click wiring run, since those steps use them.
        bindViewModel()
        bindViews()
        // A null id skips the transition setup, leaving the header and the listed views in their
        // layout visibility.
        productId?.let {
            setupSharedElements(it)
        }
        toolbar.bindToolbarBackground(scrollView)
        observeVideo()
        setupClickListeners()
        // The possibly null product id is passed through unchanged.
        galleryView?.setLoading(productId)
    }

    override fun setParentHeight(parent: View) {
        // The listener is never removed, so it runs on every global layout pass of the parent.
        parent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A height of zero means the root has not been laid out yet, so nothing is capped.
                if (binding.root.height != 0) {
                    // Only content taller than the parent is capped; for example, a root of 2400,
                    // a parent of 1800 and a title of 200 set the gallery max height to 1600.
                    if (binding.root.height > parent.height) {
                        galleryView?.setMaxHeight(parent.height - title.height)
                    }
                }
            }
        })
    }
}
