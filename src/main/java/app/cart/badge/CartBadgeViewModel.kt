/*
 * Exposes the cart badge's count text and whether the badge shows.
 */
package app.cart.badge

import androidx.lifecycle.LiveData
import base.ViewModelContract

internal interface CartBadgeViewModel : ViewModelContract {

    val count: LiveData<String>
    val isBadgeVisible: LiveData<Boolean>
}
