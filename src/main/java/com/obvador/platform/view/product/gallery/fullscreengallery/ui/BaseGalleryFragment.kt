package com.obvador.platform.view.product.gallery.fullscreengallery.ui

import androidx.fragment.app.Fragment

/**
 * Base of the gallery's full-screen fragments.
 */
abstract class BaseGalleryFragment : Fragment()
