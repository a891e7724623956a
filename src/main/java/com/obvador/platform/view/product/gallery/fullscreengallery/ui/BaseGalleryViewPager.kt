/*
 * Declares a ViewPager base that can also resolve dependencies through Koin; subclasses must
 * install their own adapter and accept a list of image strings.
 */
package com.obvador.platform.view.product.gallery.fullscreengallery.ui

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import org.koin.core.component.KoinComponent

abstract class BaseGalleryViewPager(
    context: Context,
    attrs: AttributeSet?
) : ViewPager(context, attrs), KoinComponent {

    abstract fun initAdapter()

    abstract fun setSource(source: List<String>?)
}
