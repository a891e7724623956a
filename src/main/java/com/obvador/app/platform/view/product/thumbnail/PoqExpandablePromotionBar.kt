package com.obvador.app.platform.view.product.thumbnail

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.image.bindVariable
import app.image.getTintedDrawable
import app.image.inflateBinding
import app.ui.extensions.setVisible
import input.TextInputStateView
import io.reactivex.subjects.PublishSubject
import app.product.view.ProductInteractions
import promotions.BR
import promotions.BoolIds
import promotions.ColorIds
import promotions.DrawableIds
import promotions.IntegerIds
import promotions.StyleableIds
import promotions.ViewIds
import promotions.ViewLayouts
import app.rewards.Product

/**
 * A promotion bar which allows to expand its lines to show the entire promotion.
 *
 * @param context the [Context]
 * @param attrs the [AttributeSet]
 */
public class PoqExpandablePromotionBar(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), ProductInteractions {

    private val promotionExpandedSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * hide() exposes only the observable side, so outside code cannot push values into the
     * subject.
     */
    public val promotionExpandedObservable = promotionExpandedSubject.hide()

    /**
     * Main [ViewDataBinding] of the view
     */
    private val binding: ViewDataBinding = inflateBinding(this, ViewLayouts.poq_expandable_promotion_bar)

    /**
     * [TextView] used to show the promotion
     */
    private val textView: TextView? = binding.root.findViewById(ViewIds.promotion_text)

    /**
     * [ImageView] used to show the status of expanded
     */
    private val iconView: ImageView? = binding.root.findViewById(ViewIds.promotion_icon)

    /**
     * The maximum number of lines to show in the expanded state
     */
    public var maxLines: Int = resources.getInteger(IntegerIds.promotion_max_lines)
        get() = if (isExpandDisabled()) 1 else field

    /**
     * Specifies if the assignation of the the promotion is badge
     */
    public override var badge: Boolean = false
        set(badge) {
            field = badge
            refreshPromotionState()
        }

    /**
     * Always collapsed is read from the current resources
     */
    private val alwaysCollapsed: Boolean

    /**
     * The promotion text
     */
    public override var promotion: String? = null
        set(promotion) {
            field = promotion
            refreshPromotionState()
        }

    /**
     * The current [TextInputStateView]
     */
    public override var viewModel: TextInputStateView? = null
        set(viewModel) {
            field = viewModel
            binding.bindVariable(BR.viewModel, viewModel)
            binding.executePendingBindings()
            refreshPromotionState()
        }

    /**
     * True if the promotion is expanded.
     */
    public var expanded = false
        set(expanded) {
            field = expanded
            applyExpandedState()
        }

    /**
     * The number of lines for the current expanded state
     */
    internal val lines get() = if (expanded) maxLines else 1

    /**
     * alwaysCollapsed must be assigned before readAttributes. Its fallback reads maxLines through
     * the getter, and that getter returns 1 when expanding is disabled.
     */
    init {
        alwaysCollapsed = resources.getBoolean(BoolIds.promotion_always_collapsed)

        readAttributes(attrs)
    }

    /**
     * Refresh the state of the promotion.
     * Updates the [TextInputStateView] and sets the visibility of the expand [ImageView].
     */
    private fun refreshPromotionState() {
        viewModel?.updateText(promotion)

        iconView?.setVisible(!isExpandDisabled())
        if (isExpandDisabled()) {
            setOnClickListener(null)
            // setOnClickListener(null) does not reset clickability, so it is cleared explicitly.
            isClickable = false
        } else {
            isClickable = true
            // Setting a non-null listener also makes the view clickable.
            setOnClickListener { onPromotionClick() }
        }
    }

    /**
     * Gets if the expanded feature is disabled.
     * @return True if the expanded feature is disabled
     */
    private fun isExpandDisabled(): Boolean = badge || alwaysCollapsed

    /**
     * Called when user clicks on promotion
     */
    private fun onPromotionClick() {
        // The setter applies the visual state before subscribers receive the new value.
        expanded = !expanded

        promotionExpandedSubject.onNext(expanded)
    }

    /**
     * Applies the current [PoqExpandablePromotionBar.expanded]
     */
    private fun applyExpandedState() {
        textView?.setLines(lines)

        if (expanded) {
            alpha = 0.8f
            iconView?.setImageDrawable(context.getTintedDrawable(DrawableIds.ic_promotion_expanded, ColorIds.promotion_icon_tint))
        } else {
            alpha = 1.0f
            iconView?.setImageDrawable(context.getTintedDrawable(DrawableIds.ic_promotion_collapsed, ColorIds.promotion_icon_tint))
        }

        animateHeight()
    }

    /**
     * Animates between lines to transition between the expanded and the collapsed state
     */
    private fun animateHeight() {
        val textView = this.textView ?: return

        // measuredHeight still holds the last measured height, because no measure pass has run
        // since the line count changed.
        val startHeight: Int = textView.measuredHeight
        textView.setLines(lines)

        // AT_MOST width with UNSPECIFIED height yields the natural height for the new line count.
        // For example, with 20px lines and maxLines 3, expanding animates from 20 to 60.
        textView.measure(
            MeasureSpec.makeMeasureSpec(textView.width, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        val endHeight: Int = textView.measuredHeight

        if (startHeight == endHeight) {
            // We're already in the required height, no need to animate
            return
        }

        val valueAnimator: ValueAnimator = ValueAnimator.ofInt(startHeight, endHeight)
        valueAnimator.addUpdateListener {
            // Setting a pixel height each frame overrides the line-based height.
            // HeightAnimatorListener restores it when the animation ends.
            textView.height = it.animatedValue as Int
        }
        valueAnimator.addListener(HeightAnimatorListener(textView, this, valueAnimator))
        valueAnimator.interpolator = FastOutSlowInInterpolator()
        // Duration in milliseconds.
        valueAnimator.duration = 300
        valueAnimator.start()
    }

    /**
     * Internal function which gathers the available custom attributes for the promotion
     *
     * @param attrs the [AttributeSet]
     */
    private fun readAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, StyleableIds.PoqExpandablePromotionBar).also {
            // An XML maxLines attribute overrides the integer resource default. The typed array
            // must be recycled after reading.
            maxLines = it.getInteger(StyleableIds.PoqExpandablePromotionBar_maxLines, maxLines)

            it.recycle()
        }
    }

    override fun setupPromotionBar(product: Product) {
        super<ProductInteractions>.setupPromotionBar(product)
    }
}
