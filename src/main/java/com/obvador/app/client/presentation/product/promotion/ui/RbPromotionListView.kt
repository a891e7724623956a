/*
 * Builds a vertical stack of promotion rows from a list of promotion states, inflating one
 * promotion view per entry with a horizontal divider between neighbours. setUp drives the whole
 * build, and a flag limits it to a single run per view instance.
 */
package com.obvador.app.client.presentation.product.promotion.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.revolutionbeauty.revolutionbeauty.R
import app.image.getFragmentActivity
import app.promotions.model.ProductTitleState

class RbPromotionListView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Set after the first setUp; later calls, even with a different list, leave the existing rows
     * as they are.
     */
    private var setUpDone = false

    init {
        orientation = VERTICAL
    }

    private fun addDividerLine() {
        context.getFragmentActivity().layoutInflater.inflate(R.layout.divider_horizontal_line, this)
    }

    private fun addPromotionView(promotion: ProductTitleState) {
        val inflater = context.getFragmentActivity().layoutInflater
        // Inflated without a parent and then added, so it gets this layout's default parameters;
        // the layout's root must be an RbPromotionView or the cast below throws.
        val rbPromotionListContainer = inflater.inflate(
            R.layout.rb_promotion_list_container,
            null
        )
        this.addView(rbPromotionListContainer)
        val rbPromotionView = rbPromotionListContainer as RbPromotionView
        rbPromotionView.setUp(promotion)
    }

    private fun addPromotions(promotions: List<ProductTitleState>) {
        promotions.forEachIndexed { index, it ->
            addPromotionView(it)

            // For three promotions this adds row, divider, row, divider, row; an empty list adds
            // nothing.
            if (isNotLastIndex(index, promotions)) {
                addDividerLine()
            }
        }
    }

    private fun isNotLastIndex(index: Int, promotions: List<ProductTitleState>) = index != promotions.size - 1

    fun setUp(promotions: List<ProductTitleState>) {
        if (!setUpDone) {
            addPromotions(promotions)
            setUpDone = true
        }
    }
}
