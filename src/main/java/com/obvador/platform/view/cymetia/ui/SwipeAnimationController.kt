/*
 * Animates the swipe screen's like and dislike buttons and gives the card stack a one-time swiping
 * hint. Each button's pulse is a pair of scale animators kept in a nullable field: start does
 * nothing while a pair exists, and stop cancels it, eases the scale back to 1 and clears the
 * field. The hint runs on two main-thread timers held in a CompositeDisposable, which dispose and
 * stopAnimations clear; after clearing, the hint can be scheduled again.
 */
package com.obvador.platform.view.cymetia.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.Property
import android.view.View
import com.yuyakaido.android.cardstackview.CardStackView
import java.util.concurrent.TimeUnit
import app.image.dpToPx
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Manages the pulse animations of the like and dislike buttons and the initial swipe hint of the card stack.
 */
class SwipeAnimationController(
    private val context: Context,
    private val likeButton: View,
    private val dislikeButton: View,
    private val cardStackView: CardStackView
) {
    private var disposables = CompositeDisposable()
    /**
     * Non-null exactly while the like pulse runs; first animates scaleX and second animates
     * scaleY.
     */
    private var likeAnimators: Pair<ObjectAnimator, ObjectAnimator>? = null
    private var dislikeAnimators: Pair<ObjectAnimator, ObjectAnimator>? = null
    /**
     * Only swipeRightHint sets this, and only when the stack is shown; once it is true,
     * startInitialHint returns at once.
     */
    private var initialHintShown = false

    private companion object

    fun startLikePulse() {
        if (likeAnimators == null) {
            likeAnimators = createPulseAnimator(likeButton, View.SCALE_X) to createPulseAnimator(likeButton, View.SCALE_Y)
        }
    }

    fun stopLikePulse() {
        restoreScale(likeButton, likeAnimators)
        likeAnimators = null
    }

    fun startDislikePulse() {
        if (dislikeAnimators == null) {
            dislikeAnimators = createPulseAnimator(dislikeButton, View.SCALE_X) to createPulseAnimator(dislikeButton, View.SCALE_Y)
        }
    }

    fun stopDislikePulse() {
        restoreScale(dislikeButton, dislikeAnimators)
        dislikeAnimators = null
    }

    fun stopPulses() {
        stopLikePulse()
        stopDislikePulse()
    }

    fun startInitialHint() {
        if (initialHintShown) {
            return
        }
        // Clearing first cancels timers from an earlier call, so repeated calls never queue
        // duplicate nudges.
        disposables.clear()
        // Nudges the top card to the right, then to the left, to hint at swiping
        disposables.add(
            Single.timer(5000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe { _ -> swipeRightHint() }
        )

        // Fires one second after the right nudge starts, so it follows that nudge's 700 ms scroll.
        disposables.add(
            Single.timer(6000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe { _ -> swipeLeftHint() }
        )
    }

    fun dispose() {
        disposables.clear()
    }

    /**
     * The animator starts at once and loops from 1 to 1.2 and back, 600 ms each way, until it is
     * cancelled.
     */
    private fun createPulseAnimator(view: View, property: Property<View, Float>): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(view, property, 1f, 1.2f)
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = 600L
        animator.start()
        return animator
    }

    private fun animateScale(view: View, property: Property<View, Float>, from: Float) {
        val animator = ObjectAnimator.ofFloat(view, property, from, 1f)
        animator.duration = 300L
        animator.start()
    }

    /**
     * Cancel leaves the view at its current scale, e.g. 1.13, and a 300 ms animation then takes it
     * from there back to 1, so the button does not jump. A null pair does nothing.
     */
    private fun restoreScale(view: View, animators: Pair<ObjectAnimator, ObjectAnimator>?) {
        animators?.first?.cancel()
        animators?.second?.cancel()
        (animators?.first?.animatedValue as? Float)?.let { animateScale(view, View.SCALE_X, it) }
        (animators?.second?.animatedValue as? Float)?.let { animateScale(view, View.SCALE_Y, it) }
    }

    private fun swipeRightHint() {
        // The hint only counts as shown when the card stack was visible
        if (cardStackView.isShown) {
            initialHintShown = true
            cardStackView.smoothScrollBy(context.dpToPx(50f), context.dpToPx(-30f), null, 700)
        } else {
            // A hidden stack keeps the flag false, so a later startInitialHint call schedules both
            // nudges again.
            initialHintShown = false
        }
    }

    /**
     * Leaves the flag alone; only the right nudge decides whether the hint counts as shown.
     */
    private fun swipeLeftHint() {
        if (cardStackView.isShown) {
            cardStackView.smoothScrollBy(context.dpToPx(-50f), context.dpToPx(-30f), null, 700)
        }
    }

    // The screen's (PoqCymeTiaView's) calls.

    /** Both buttons pulse. */
    fun startAnimations() {
        startLikePulse()
        startDislikePulse()
    }

    fun stopAnimations() {
        stopPulses()
        // Also cancels any pending hint timers.
        dispose()
    }

    /** Both buttons back to full size and opacity. */
    fun resetButtons() {
        // Sets the values at once with no animation; a running pulse would keep overwriting the
        // scale, so stop the pulses first.
        listOf(likeButton, dislikeButton).forEach {
            it.scaleX = 1f
            it.scaleY = 1f
            it.alpha = 1f
        }
    }

    fun highlightLikeButton() = highlight(likeButton)

    fun highlightDislikeButton() = highlight(dislikeButton)

    fun dimLikeButton() {
        likeButton.alpha = 0.5f
    }

    fun dimDislikeButton() {
        dislikeButton.alpha = 0.5f
    }

    /**
     * The fixed 1.2 scale equals the peak of a pulse.
     */
    private fun highlight(button: View) {
        button.scaleX = 1.2f
        button.scaleY = 1.2f
        button.alpha = 1f
    }
}
