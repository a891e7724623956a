/*
 * Contract for showing snack bars on a view, with optional length and action, and for dismissing
 * the current one.
 */
package bs

import android.view.View
import com.google.android.material.snackbar.Snackbar

interface SnackBarPresenter {
    fun showSnackBar(view: View, message: String, length: Int = Snackbar.LENGTH_SHORT, action: SnackBarAction? = null)
    fun dismissSnackBar()
    fun showIndefiniteSnackBar(view: View, message: String)
    fun showShortSnackBar(view: View, message: String, action: SnackBarAction? = null)
}
