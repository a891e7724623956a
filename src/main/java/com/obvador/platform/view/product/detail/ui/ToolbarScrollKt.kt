package com.obvador.platform.view.product.detail.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.Toolbar
import res.Drawables

private fun getScrollBackgroundRes(scrollView: View): Int =
    if (scrollView.canScrollVertically(-1)) {
        Drawables.toolbarBackgroundScrolled
    } else {
        Drawables.toolbarBackgroundTop
    }

/**
 * Updates the toolbar background whenever [scrollView] scrolls, until the toolbar is detached.
 */
fun Toolbar.bindToolbarBackground(scrollView: View) {
    val updateBackground: () -> Unit = {
        setBackgroundResource(getScrollBackgroundRes(scrollView))
    }
    val listener = ViewTreeObserver.OnScrollChangedListener {
        updateBackground.invoke()
    }
    // The background is only updated on scroll events, not set once at binding time.
    scrollView.viewTreeObserver.addOnScrollChangedListener(listener)

    // Add an OnAttachStateChangeListener to listen for when the view is detached
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(view: View) {
            // On detach, both listeners are removed, so reattaching does not restore updates.
            view.removeOnAttachStateChangeListener(this)
            scrollView.viewTreeObserver.removeOnScrollChangedListener(listener)
        }

        override fun onViewAttachedToWindow(view: View) {}
    })
}
