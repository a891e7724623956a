package resources

import androidx.annotation.StringRes

/**
 * Shows and hides the progress message while a quantity change is sent.
 */
interface QuantitySelector {
    fun showMessage(@StringRes resourceId: Int)
    fun dismiss()
}
