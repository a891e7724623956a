/*
 * Builds a new SwipeAnimationController on each call from the view's context, its two buttons and
 * its card stack.
 */
package com.obvador.platform.view.cymetia.ui

internal class SwipeAnimationControllerFactory(
    private val view: PoqCymeTiaView
) : () -> SwipeAnimationController {
    override fun invoke() = SwipeAnimationController(
        view.context,
        view.likeButton,
        view.dislikeButton,
        view.cardStackView
    )
}
