/*
 * Renders a price-range filter as a slider with min and max labels. The init block wires the
 * slider in both directions. Dragging rewrites the labels live, and releasing sends the rounded
 * range to the injected view model. A combined observer of the view model's bounds, selected range
 * and currency sign resets the slider and labels whenever any of them changes. bind only sets the
 * lifecycle owner and passes the filter to the view model.
 */
package app.filter

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.BindingVariables
import app.feature.search.PriceFilterViewModel
import app.feature.cart.model.Filter.PriceFilter
import app.image.getLifecycleOwner2
import app.productlist.ids.ProductCardIds
import app.productlist.ids.Strings
import com.google.android.material.slider.RangeSlider
import kotlin.math.roundToInt
import livedata.TripleLiveData
import livedata2.observeWithContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

open class RangeFilterViewHolder(
    private val view: View
) : RangeFilterBaseViewHolder(view), KoinComponent {

    private val viewModel: PriceFilterViewModel by inject { parametersOf(view.context) }

    /**
     * These views are lazy because binding is assigned below them. They are first read in init,
     * after binding is set, and stay null if the binding or the id is missing.
     */
    private val minPriceView: TextView? by lazy {
        binding?.root?.findViewById<TextView?>(ProductCardIds.minPriceLabel)
    }

    private val maxPriceView: TextView? by lazy {
        binding?.root?.findViewById<TextView?>(ProductCardIds.maxPriceLabel)
    }

    private val priceSlider: RangeSlider? by lazy {
        binding?.root?.findViewById<RangeSlider?>(ProductCardIds.priceRangeSlider)
    }

    protected var binding: ViewDataBinding? = DataBindingUtil.bind(view)
        private set

    init {
        priceSlider?.addOnChangeListener { slider, _, _ ->
            val currencySign = viewModel.currencySign.value ?: return@addOnChangeListener

            minPriceView?.text = formatPriceText(slider.values.firstOrNull()?.roundToInt(), currencySign)
            maxPriceView?.text = formatPriceText(slider.values.lastOrNull()?.roundToInt(), currencySign)
        }
        priceSlider?.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
            }

            // Only the release commits a selection, so dragging alone never reaches the view
            // model. A missing thumb value falls back to 0.
            override fun onStopTrackingTouch(slider: RangeSlider) {
                viewModel.selectPrice(
                    IntRange(
                        slider.values.firstOrNull()?.roundToInt() ?: 0,
                        slider.values.lastOrNull()?.roundToInt() ?: 0
                    )
                )
            }
        })

        // The lambda treats the first range as the slider bounds and the second as the thumb
        // positions.
        TripleLiveData(
            viewModel.maxPrice,
            viewModel.minPrice,
            viewModel.currencySign,
        ).observeWithContext(view.context) { (maxPrice, selectedPrice, currencySign) ->
            priceSlider?.valueTo = maxPrice.last.toFloat()
            // For example, bounds of 0..500 with a selection of 100..300 give a track from 0 to
            // 500 with thumbs at 100 and 300.
            priceSlider?.valueFrom = maxPrice.first.toFloat()
            priceSlider?.setValues(selectedPrice.first.toFloat(), selectedPrice.last.toFloat())
            minPriceView?.text = formatPriceText(selectedPrice.first, currencySign)
            maxPriceView?.text = formatPriceText(selectedPrice.last, currencySign)
        }
        binding?.setVariable(BindingVariables.viewModel, viewModel)
    }

    override fun bind(uiFilter: PriceFilter) {
        binding?.setLifecycleOwner(view.context.getLifecycleOwner2())
        viewModel.bind(uiFilter)
        binding?.executePendingBindings()
    }

    /**
     * The currency sign and the price fill the format string in that order.
     */
    private fun formatPriceText(price: Int?, currencySign: String): String {
        return view.context.getString(Strings.priceWithCurrency, currencySign, price.toString())
    }
}
