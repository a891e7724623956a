/*
 * Pairs a snack bar action label with the listener run when it is tapped.
 */
package bs

import android.view.View

data class SnackBarAction(val text: String, val action: View.OnClickListener)
