/*
 * Hosts the product gallery, a pager of images with a page indicator. A gallery view model and an
 * image pager adapter back it, both resolved lazily through Koin. Whichever of setLoading or setUp
 * runs first does the one-time wiring: it registers the exit shared-element callback, binds the
 * view model, and attaches the adapter and indicator to the pager. setUp then pushes the gallery
 * into the view model and, once, links pager selection to the view model's selectedIndex, which
 * drives the indicator. Clicking an image navigates to the product detail destination, sharing the
 * image and the indicator as transition elements.
 */
package com.obvador.platform.view.product.gallery.productgallery.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.app.SharedElementCallback
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.viewpager.widget.ViewPager
import com.obvador.core.ui.view.pageindicator.PoqPageIndicator
import com.obvador.platform.BR
import com.obvador.platform.R
import com.obvador.platform.view.product.detail.ui.ProductDetailFragmentDirections
import app.gallery.ProductGalleryState as GalleryViewModel
import app.imagegallery.ImagePagerAdapter
import app.di.koin.withContextParameters
import livedata2.observeWithContext
import app.navigation9.navigateFromView
import app.account.di.getViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import app.view.findCurrentPageView
import app.productgallery.ProductGallery
import service.locator.ServiceLocator
import app.image.getCurrentNavFragment
import app.image.getFragmentActivity2
import app.image.getLifecycleOwner2
import app.image.inflateBinding
import app.image.setVariable

/**
 * View which renders the image gallery.
 *
 * Click will navigate to a view which renders the product image views.
 */
@OptIn(KoinInternalApi::class)
open class PoqProductGalleryView(context: Context, attrs: AttributeSet) : ProductGalleryViewBase(context, attrs) {

    /**
     * Set by whichever of setLoading or setUp runs first, so the shared-element callback, binding
     * and adapter wiring happen only once.
     */
    private var initialized = false

    /**
     * Guards the page-change listener and selectedIndex observer so setUp adds them only once.
     */
    private var listenersAdded = false

    /**
     * Inflated into this view at construction, before any of the lazy lookups below search its
     * root.
     */
    protected val binding = inflateBinding(this, R.layout.product_gallery)

    protected val galleryViewModel: GalleryViewModel
        get() = galleryViewModelLazy.value

    private val pageIndicatorLazy = lazy { binding.root.requireViewById<PoqPageIndicator>(R.id.page_indicator) }
    private val pageIndicator: PoqPageIndicator
        get() = pageIndicatorLazy.value

    private val galleryViewPagerLazy = lazy { binding.root.requireViewById<GalleryViewPagerBase>(R.id.gallery_view_pager) }
    private val galleryViewPager: GalleryViewPagerBase
        get() = galleryViewPagerLazy.value

    private val galleryViewModelLazy = lazy {
        try {
            context.getFragmentActivity2().getViewModel(
                qualifier = null,
                clazz = GalleryViewModel::class,
                parameters = withContextParameters(context, null)
            )
        } catch (exception: Exception) {
            // If resolving through the fragment activity throws, the model comes from the Koin
            // root scope instead, with the same context parameters.
            ServiceLocator.koin
                .scopeRegistry
                .rootScope
                .get<GalleryViewModel>(null, withContextParameters(context, null))
        }
    }

    protected val galleryPageAdapter: ImagePagerAdapter
        get() = galleryPageAdapterLazy.value

    private val galleryPageAdapterLazy = lazy {
        val currentScope =
            if (
                this is KoinScopeComponent
            )
                // Uses this view's own Koin scope when it is a KoinScopeComponent, and otherwise
                // the root scope.
                scope
            else
                ServiceLocator.koin.scopeRegistry.rootScope

        currentScope.get<ImagePagerAdapter>(
            named("GalleryPageAdapterName")
        ) {
            val customFragment = context.getCurrentNavFragment()

            if (customFragment != null)
                // The adapter gets navigate as its click action. When a current nav fragment
                // exists, it also gets a callback that starts the postponed enter transitions of
                // that fragment and of the activity; otherwise that parameter is null.
                parametersOf(::navigate, { customFragment.startPostponedEnterTransition();
                    context.getFragmentActivity2().startPostponedEnterTransition() })
            else
                parametersOf(::navigate, null)
        }
    }

    /**
     * The image string is the shared-element name for the clicked view. GalleryImageViewHolder
     * sets each image's transitionName to its URL, so the two match.
     */
    private fun navigate(view: ImageView, image: String) {
        // Shares the clicked image and the page indicator with the destination.
        val extras = FragmentNavigatorExtras(
            view to image,
            pageIndicator to "pageIndicator"
        )

        navigateFromView(
            R.id.productDetailFragment,
            ProductDetailFragmentDirections.actionProductDetail(),
            extras
        )
    }

    private fun registerSharedElementCallback() {
        val customFragment = context.getCurrentNavFragment()
        customFragment?.setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View>) {
                val view = galleryViewPager.findCurrentPageView()
                if (view != null)
                    // Remaps the first shared name to the image of the page shown now, so the
                    // return transition targets it even after swiping. This assumes names is not
                    // empty.
                    sharedElements[names[0]] = view.requireViewById(R.id.image)
            }
        })
    }

    private fun bindData() {
        binding.setVariable(BR.viewModel, galleryViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner2()
    }


    private fun addPageChangeListener() {
        galleryViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                // The selectedIndex observer added in setUp forwards this position to the page
                // indicator.
                galleryViewModel.selectedIndex.value = position
            }
        })
    }

    /**
     * By the time we have the loading image, we can already render it.
     *
     * @param source Source image param.
     */
    override fun setLoading(source: String?) {
        if (initialized.not()) {
            initialized = true

            registerSharedElementCallback()

            bindData()

            galleryViewPager.setUp(galleryPageAdapter)
            pageIndicator.setViewPager(galleryViewPager)
        }

        // A non-null source shows in the pager as a single-image list; a null source leaves the
        // pager as it is.
        source?.let {
            galleryViewPager.setSource(listOf(source))
        }
    }

    /**
     * Sets the max height of the gallery view pager and lays it out again when it changes.
     */
    override fun setMaxHeight(height: Int) {
        // Lays out and redraws only when the height actually changes.
        if (galleryViewPager.maxHeight != height) {
            galleryViewPager.maxHeight = height
            galleryViewPager.requestLayout()
            galleryViewPager.invalidate()
        }
    }

    override fun setUp(productGallery: ProductGallery) {
        if (initialized.not()) {
            initialized = true

            registerSharedElementCallback()

            bindData()

            galleryViewPager.setUp(galleryPageAdapter)
            pageIndicator.setViewPager(galleryViewPager)
        }

        // Runs on every call, unlike the guarded blocks around it.
        galleryViewModel.updateGallery(productGallery)

        // Only setUp adds these, so a view that has received only setLoading does not yet sync
        // selection with the indicator.
        if (listenersAdded.not()) {
            listenersAdded = true

            addPageChangeListener()

            galleryViewModel.selectedIndex.observeWithContext(context, pageIndicator::onPageSelected)
        }
    }
}
