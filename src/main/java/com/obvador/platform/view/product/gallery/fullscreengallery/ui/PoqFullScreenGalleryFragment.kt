/*
 * Hosts the full-screen gallery. onCreate postpones the enter transition and installs a
 * shared-image transition. onCreateView then inflates the layout, finds the gallery view,
 * registers it with the view lifecycle and initializes it. The pager's adapter is handed this
 * fragment's startPostponedEnterTransition, so the postponed transition is resumed from there.
 */
package com.obvador.platform.view.product.gallery.fullscreengallery.ui

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import platform.R

/** Shows the product gallery full screen using a [FullScreenGalleryView]. */
open class PoqFullScreenGalleryFragment : BaseGalleryFragment() {

    private lateinit var fullScreenGalleryView: FullScreenGalleryView

    private fun bindFullScreenView(view: View) {
        fullScreenGalleryView = view.requireViewById(R.id.gallery_full_screen_view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_poq_full_screen_gallery, container, false)
        bindFullScreenView(view)
        // The observer is registered before initialize, and it is tied to the view lifecycle
        // rather than the fragment's own.
        viewLifecycleOwner.lifecycle.addObserver(fullScreenGalleryView)
        fullScreenGalleryView.initialize()
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a later startPostponedEnterTransition call, the enter transition stays
        // postponed.
        postponeEnterTransition()
        val transition = TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.shared_image)
        sharedElementEnterTransition = transition
    }
}
