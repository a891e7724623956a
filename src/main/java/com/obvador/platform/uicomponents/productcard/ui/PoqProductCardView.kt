/*
 * Inflates one of two card layouts, chosen by a styled attribute during construction, binds the
 * injected view model to it, and later hands product cards to that view model through setUp.
 * Children declared in XML carry custom LayoutParams. When the view is attached, each child's
 * style value decides which container of the inflated layout it moves into. The binding is
 * lateinit, so inflation has to happen before initBinding runs.
 */
package com.obvador.platform.uicomponents.productcard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import org.koin.core.component.inject
import productcard.ProductCardViewModel
import app.product.card.ProductCard
import app.layout.StyledLayoutParams
import uicomponents.BR
import uicomponents.R
import app.image.inflateBinding
import app.image.lifecycleOwner
import app.image.setBindingVariable
import kotlin.math.roundToInt

open class PoqProductCardView(context: Context, attrs: AttributeSet?) : BaseProductCardView(
    context, attrs, R.attr.productCardStyle
) {

    /**
     * The data binding object
     */
    protected lateinit var binding: ViewDataBinding

    /**
     * The product card VM
     *
     * @property productCardViewModel
     */
    protected val productCardViewModel: ProductCardViewModel by inject()

    init {
        applyAttributes(attrs)
    }

    /**
     * Applies the attributes
     *
     * @param attrs The attribute set
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        // region apply xml attributes
        with(context.obtainStyledAttributes(attrs, R.styleable.PoqProductCard, 0, 0)) {
            // Layout type 0, or a missing attribute, picks the default layout; any other integer
            // picks the alternative.
            val layoutId = when (getInteger(R.styleable.PoqProductCard_layoutType, 0)) {
                0 -> R.layout.product_card_default
                else -> R.layout.product_card_alternative
            }
            // Assigns the lateinit binding that initBinding reads.
            binding = this@PoqProductCardView.inflateBinding(layoutId)
            // A missing mediaMinHeight gives 0f; a value of 120.6px rounds to 121.
            val minimumHeightPx = getDimension(R.styleable.PoqProductCard_mediaMinHeight, 0f)
            // If the inflated layout has no mediaContainer, the minimum height is skipped.
            findViewById<View?>(R.id.mediaContainer)?.minimumHeight =
                minimumHeightPx.roundToInt()
            // The TypedArray must not be read after it is recycled.
            recycle()
        }
        // endregion
        initBinding()
    }

    /**
     * Initialize the binding
     */
    private fun initBinding() {
        binding.setBindingVariable(BR.viewModel, productCardViewModel)
        // Pushes the view model's values into the views now rather than on the next frame.
        binding.executePendingBindings()
        // A lifecycle owner lets LiveData expressions in the layout keep updating.
        binding.lifecycleOwner = context.lifecycleOwner
    }

    /**
     * Children inflated from XML get their params from generateLayoutParams(attrs), which reads
     * layoutStyle from the child's attributes.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    override fun generateDefaultLayoutParams() =
        LayoutParams(context, null)

    override fun generateLayoutParams(attrs: AttributeSet?) =
        LayoutParams(context, attrs)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Style value of a child's layout params -> id of the container that hosts it
        val layoutMapping = mapOf(
            0 to R.id.categoryButtonContainer,
            1 to R.id.mainInfoContainer,
            2 to R.id.mediaFirstChannelContainer,
            3 to R.id.mediaSecondChannelContainer,
            4 to R.id.rightInfoContainer,
            5 to R.id.wishlistContainer,
        )
        // Iterates over a snapshot because moving a child changes this view's children. Children
        // already moved sit inside containers, so a later attach does not visit them again.
        children.toList().forEach {
            // Params of another type give -1, which has no mapping, so such a child stays where it
            // is. For example, style value 5 sends the child into wishlistContainer.
            val styleValue = when (val layoutParams = it.layoutParams) {
                is LayoutParams -> layoutParams.styleValue
                else -> -1
            }
            val layoutId = layoutMapping[styleValue] ?: return@forEach
            (it.parent as ViewGroup).removeView(it)
            // Throws if the chosen layout lacks that container id.
            requireViewById<ViewGroup>(layoutId).apply {
                this.addView(it)
                this.visibility = View.VISIBLE
            }
        }
        // Relayout and redraw so that moved children are measured inside their new containers.
        if (layoutMapping.isNotEmpty()) {
            invalidate()
            requestLayout()
        }
    }

    override fun setUp(productCard: ProductCard) {
        // Hands the card to the view model that the layout is bound to.
        productCardViewModel.bind(productCard)
    }


    /**
     * Passes the PoqProductCard styleable and its layoutStyle index to StyledLayoutParams;
     * onAttachedToWindow reads the resulting styleValue.
     */
    class LayoutParams : StyledLayoutParams {
        constructor(context: Context, attrs: AttributeSet?) : super(
            context,
            attrs,
            R.styleable.PoqProductCard,
            R.styleable.PoqProductCard_layoutStyle
        )

        companion object
    }
}
