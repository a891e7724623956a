/*
 * Recently-viewed carousel that restyles the header after the base setup has run, always
 * upper-casing the title and hiding the button. Both views are looked up lazily, on the first
 * header setup.
 */
package com.obvador.app.client.presentation.recentlyviewedv2

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.obvador.platform.view.recentlyviewedv2.ui.PoqRecentlyViewedView

class RbNoSearchStyledRecentlyViewedView(context: Context, attrs: AttributeSet?) : PoqRecentlyViewedView(context, attrs) {

    private val productCarouselTitle: TextView by lazy(ProductCarouselTitleFinder(this))
    private val productCarouselButton: TextView by lazy(ProductCarouselButtonFinder(this))

    override fun setUpHeader(text: String?, allCaps: Boolean) {
        super.setUpHeader(text, allCaps)

        // Forced on, whatever allCaps the caller passed.
        productCarouselTitle.isAllCaps = true

        productCarouselButton.visibility = GONE
    }
}
