package com.obvador.app.platform.view.product.thumbnail

import android.animation.Animator
import android.animation.ValueAnimator
import android.widget.TextView

/**
 * Restores the line count of the promotion text once the height animation has ended.
 */
public class HeightAnimatorListener internal constructor(
    private val view: TextView,
    private val bar: PoqExpandablePromotionBar,
    private val animator: ValueAnimator
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
        // Unused
    }

    override fun onAnimationEnd(animation: Animator) {
        // Re-applying the line count replaces the fixed pixel height set during the animation with
        // line-based sizing for the current state.
        view.setLines(bar.lines)

        // Detaches this listener so it holds no further reference to the view or bar.
        animator.removeAllListeners()
    }

    override fun onAnimationCancel(animation: Animator) {
        // Unused
    }

    override fun onAnimationStart(animation: Animator) {
        // Unused
    }
}
