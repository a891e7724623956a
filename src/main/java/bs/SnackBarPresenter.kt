package bs

import android.view.View

/**
 * Shows messages anchored to the given view. An action adds one button.
 */
interface SnackBarPresenter {
    fun showSnackBar(view: View, message: String, length: Int, action: SnackBarAction? = null)
    fun dismissSnackBar()
    fun showIndefiniteSnackBar(view: View, message: String)
    fun showShortSnackBar(view: View, message: String, action: SnackBarAction? = null)
}
