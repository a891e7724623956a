package com.obvador.app.platform.view.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import app.filter2.FilterViewModel
import app.rewards.Filter

/**
 * The price range selector of the static filter screen: the lowest and highest selected prices
 * as labels, and one bar for each bound. The bars move in ticks; the [FilterViewModel] turns the
 * bound filter into ticks and labels, and writes the prices the bars are moved to into the filter.
 */
class PriceRangeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val minPriceLabel = TextView(context)
    private val maxPriceLabel = TextView(context)
    private val minPriceBar = SeekBar(context)
    private val maxPriceBar = SeekBar(context)
    private var viewModel: FilterViewModel? = null

    init {
        orientation = VERTICAL
        val labels = LinearLayout(context).apply { orientation = HORIZONTAL }
        labels.addView(minPriceLabel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        maxPriceLabel.textAlignment = TEXT_ALIGNMENT_VIEW_END
        labels.addView(maxPriceLabel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(labels, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(minPriceBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(maxPriceBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        minPriceBar.setOnSeekBarChangeListener(BarListener(isMinBar = true))
        maxPriceBar.setOnSeekBarChangeListener(BarListener(isMinBar = false))
    }

    fun setViewModel(viewModel: FilterViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Binds the filter to the view model and moves the bars and labels to its price range. The bar
     * is hidden when the filter has no price range.
     */
    fun setFilter(filter: Filter) {
        val model = viewModel ?: return
        model.bindFilter(filter)
        visibility = if (model.filterEnabled.get()) VISIBLE else GONE
        val maxProgress = model.priceRangeProgress.get()
        minPriceBar.max = maxProgress
        maxPriceBar.max = maxProgress
        minPriceBar.progress = model.minPriceProgress.get()
        maxPriceBar.progress = model.maxPriceProgress.get()
        showLabels(model)
    }

    private fun showLabels(model: FilterViewModel) {
        minPriceLabel.text = model.minPriceLabel.get().orEmpty()
        maxPriceLabel.text = model.maxPriceLabel.get().orEmpty()
    }

    /**
     * A bound moved by the user pushes the other one along so the lower never passes the upper,
     * then the view model gets both positions.
     */
    private inner class BarListener(private val isMinBar: Boolean) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (!fromUser) return
            if (isMinBar && progress > maxPriceBar.progress) maxPriceBar.progress = progress
            if (!isMinBar && progress < minPriceBar.progress) minPriceBar.progress = progress
            val model = viewModel ?: return
            model.onPriceRangeChanged(minPriceBar.progress, maxPriceBar.progress)
            showLabels(model)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

        override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
    }
}
