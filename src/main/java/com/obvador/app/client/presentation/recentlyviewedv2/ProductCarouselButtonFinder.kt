/*
 * Finds the carousel button inside the given recently-viewed view and throws if no view has that
 * id; serves as a lazy initializer.
 */
package com.obvador.app.client.presentation.recentlyviewedv2

import android.widget.TextView
import com.revolutionbeauty.revolutionbeauty.R

internal class ProductCarouselButtonFinder(private val view: RbNoSearchStyledRecentlyViewedView) : Function0<TextView> {

    override fun invoke(): TextView {
        return view.requireViewById(R.id.product_carousel_button)
    }
}
