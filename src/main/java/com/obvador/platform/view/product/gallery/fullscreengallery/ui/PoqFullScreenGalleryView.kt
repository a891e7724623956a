/*
 * Full-screen gallery view. It inflates its own layout, finds the pager and the page indicator,
 * and in initialize wires them to a shared gallery state. The page index flows both ways: swipes
 * write selectedIndex, and each change of selectedIndex moves the indicator. The close button pops
 * the navigation back stack. An enter shared-element callback maps the first transition name to
 * the photo view of the selected page. initialize installs the adapter and the listeners, so it is
 * meant to run once after inflation.
 */
package com.obvador.platform.view.product.gallery.fullscreengallery.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.github.chrisbanes.photoview.PhotoView
import com.obvador.core.ui.view.pageindicator.PoqPageIndicator
import app.gallery.ProductGalleryState as GalleryViewModel
import app.gallery2.GalleryTracker
import di.parametersWithContext
import livedata2.observeWithContext
import androidx.navigation.Navigation.findNavController
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import platform.BR
import platform.R
import viewmodel.getViewModel
import app.image.bindVariable
import app.image.getCurrentNavFragment
import app.image.getFragmentActivity
import app.image.getLifecycleOwner
import app.image.inflateBinding

open class PoqFullScreenGalleryView(
    context: Context,
    attrs: AttributeSet?
) : FullScreenGalleryView(context, attrs) {

    /**
     * The layout is inflated during construction, so the lazy child lookups below resolve against
     * this binding's root.
     */
    protected val binding: ViewDataBinding =
        inflateBinding(this, R.layout.view_poq_full_screen_gallery)

    private val galleryViewPager by lazy {
        binding.root.requireViewById<BaseGalleryViewPager>(R.id.gallery_view_pager)
    }

    private val pageIndicator by lazy {
        binding.root.requireViewById<PoqPageIndicator>(R.id.page_indicator)
    }

    /**
     * Falls back to the root Koin scope when the view model cannot be obtained from the activity.
     */
    protected val galleryViewModel: GalleryViewModel by lazy {
        // Any exception lands in the catch, including a failed cast of the returned view model.
        try {
            getViewModel(
                getFragmentActivity(context),
                null,
                GalleryViewModel::class,
                parameters = parametersWithContext(context, null)
            ) as GalleryViewModel
        } catch (e: Exception) {
            GlobalContext.get().get<GalleryViewModel>(null, parametersWithContext(context, null))
        }
    }

    /**
     * Resolved through Koin on first use, with the host activity as its parameter.
     */
    protected val fullScreenGalleryViewModel: GalleryTracker by inject {
        parametersOf(getFragmentActivity(context))
    }

    override fun initialize() {
        // The binding gets the view model first. The indicator is attached only after the pager
        // has its adapter.
        bindViewModel()
        galleryViewPager.initAdapter()
        pageIndicator.setViewPager(galleryViewPager)

        binding.root.requireViewById<View>(R.id.close_button).setOnClickListener {
            findNavController(this).popBackStack()
        }

        registerSharedElementCallback()
        addPageChangeListener()

        // Fires for every change, including those written by the page listener, so the indicator
        // tracks swipes.
        galleryViewModel.selectedIndex.observeWithContext(context, pageIndicator::onPageSelected)
        fullScreenGalleryViewModel.trackCurrentImage()
    }

    private fun bindViewModel() {
        binding.bindVariable(BR.viewModel, galleryViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    private fun registerSharedElementCallback() {
        val fragment = context.getCurrentNavFragment()
        fragment?.setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                // Locate the page view for the selected position.
                val selectedViewHolder: View? = galleryViewPager
                    .findViewWithTag(galleryViewModel.selectedIndex.value)
                selectedViewHolder?.parent?.let { viewParent ->
                    (viewParent as? ViewGroup)?.let {
                        val photoView = it.findViewById<PhotoView>(R.id.photo_view)
                        // Map the first shared element name to the child ImageView.
                        photoView?.let {
                            // Assumes names holds at least one entry; names[0] throws on an empty
                            // list.
                            sharedElements[names[0]] = it
                        }
                    }
                }
            }
        })
    }

    private fun addPageChangeListener() {
        galleryViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(position: Int) = Unit

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageSelected(position: Int) {
                // Feeds the swiped position back into the shared state, which then moves the
                // indicator through the observer set up in initialize.
                galleryViewModel.selectedIndex.value = position
            }
        })
    }
}
