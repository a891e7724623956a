/*
 * Shows Material snack bars and adjusts their layout to the screen's navigation style. Every show
 * path makes a bar and runs applyLayout, which either lifts the bar above a bottom navigation with
 * a bottom margin or raises its elevation. It then shows the bar and requests focus on the bar's
 * view. Only the indefinite bar is stored in currentSnackBar, so dismissSnackBar closes that one
 * and never a bar from showSnackBar.
 */
package bs

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class SnackBarPresenterImpl @Inject constructor(
    private val isBottomBarNavigation: Boolean,
    private val bottomNavigationHeight: Int,
    snackBarStoriesElevation: Int
) : SnackBarPresenter {

    private val snackBarElevation: Int = snackBarStoriesElevation
    private var currentSnackBar: Snackbar? = null

    override fun showSnackBar(view: View, message: String, length: Int, action: SnackBarAction?) {
        val snackBar = Snackbar.make(view, message, length)
        applyLayout(snackBar)
        if (action != null) {
            snackBar.setAction(action.text, action.action)
        }
        snackBar.show()

        snackBar.view.requestFocus()
    }

    override fun dismissSnackBar() {
        currentSnackBar?.dismiss()
    }

    override fun showIndefiniteSnackBar(view: View, message: String) {
        val snackBar: Snackbar = Snackbar
            .make(view, message, Snackbar.LENGTH_INDEFINITE)
        applyLayout(snackBar)
        snackBar.show()
        // Stored so dismissSnackBar can close this bar, which never times out on its own.
        currentSnackBar = snackBar

        val snackView: View? = currentSnackBar?.view
        snackView?.requestFocus()
    }

    override fun showShortSnackBar(
        view: View,
        message: String,
        action: SnackBarAction?
    ) {
        showSnackBar(view, message, Snackbar.LENGTH_SHORT, action)
    }

    private fun applyLayout(snackBar: Snackbar) {
        // The two adjustments exclude each other: with bottom navigation the bar gets only a
        // margin, otherwise only the elevation.
        if (isBottomBarNavigation) {
            applyBottomMargin(snackBar)
        } else {
            applyElevation(snackBar)
        }
    }

    private fun applyElevation(snackBar: Snackbar) {
        snackBar.view.elevation = snackBarElevation.toFloat()
    }

    private fun applyBottomMargin(snackBar: Snackbar) {
        val layoutParams = snackBar.view.layoutParams
        // Margins can only be set on MarginLayoutParams; with any other params the bar is left
        // where it is.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            setBottomMargin(snackBar, layoutParams)
        }
    }

    private fun setBottomMargin(
        snackBar: Snackbar,
        layoutParams: ViewGroup.MarginLayoutParams
    ) {
        val snackBarView = snackBar.view
        // Keeps the left, top and right margins and replaces only the bottom one; with a
        // bottomNavigationHeight of 56, margins 8,0,8,0 become 8,0,8,56.
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            bottomNavigationHeight
        )
        // Assigning the params back makes the view request a new layout, so the changed margin
        // takes effect.
        snackBarView.layoutParams = layoutParams
    }
}
