/*
 * Shows a product's color swatches and a "more colors" view, choosing between them with a resource
 * flag read once at construction. Each of the three flag setters re-runs updateVisibility. With
 * fixed swatches, the swatches follow hasColorSwatches and the more-colors view follows
 * hasMoreThanMaxNumberOfColors. Otherwise the swatches stay gone and the more-colors view follows
 * hasMoreColors.
 */
package com.obvador.app.platform.view.product.plp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.colorswatches.ColorSwatchesSelection
import com.obvador.app.platform.view.product.colorSwatch.ColorSwatchesFixed
import app.ui.extensions.setVisible
import io.reactivex.Observable
import plp.BoolIds
import plp.ResourceIds
import plp.ViewIds
import app.resources2.AppResources
import app.rewards.ProductColor

class PlpColorsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Read only once, so changing the resource value later has no effect on an existing view.
     */
    private val useFixedSwatches = AppResources.getInstance().getBoolean(getContext(), BoolIds.use_fixed_swatches)

    private val colorSwatches: ColorSwatchesFixed?
    private val moreColorsView: View?

    init {
        orientation = VERTICAL
        // The layout is attached to this view, so the findViewById calls below search this view's
        // own inflated children.
        LayoutInflater.from(context)
            .inflate(ResourceIds.plp_colors_view, this, true)
        moreColorsView = findViewById(ViewIds.more_colors)
        colorSwatches = findViewById(ViewIds.color_swatches)
    }

    /**
     * Evaluated once, after the init block has looked up colorSwatches, and null when the layout
     * has no swatch view.
     */
    var colorObservable: Observable<ProductColor>? = colorSwatches?.getColorObservable()
    var hasColorSwatches = false
        set(hasColorSwatches) {
            field = hasColorSwatches
            updateVisibility()
        }
    var hasMoreColors = false
        set(hasMoreColors) {
            field = hasMoreColors
            updateVisibility()
        }
    var hasMoreThanMaxNumberOfColors = false
        set(hasMoreThanMaxNumberOfColors) {
            field = hasMoreThanMaxNumberOfColors
            updateVisibility()
        }

    private fun updateVisibility() {
        if (useFixedSwatches) {
            colorSwatches?.setVisible(hasColorSwatches)
            moreColorsView?.setVisible(hasMoreThanMaxNumberOfColors)
        } else {
            // The swatches stay hidden in this mode whatever hasColorSwatches holds.
            colorSwatches?.visibility = View.GONE
            moreColorsView?.setVisible(hasMoreColors)
        }
    }

    fun setColorSwatchesSelection(selection: ColorSwatchesSelection) {
        colorSwatches?.setColorSwatchesSelection(selection)
    }
}
