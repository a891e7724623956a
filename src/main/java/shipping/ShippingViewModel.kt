/*
 * Exposes the shipping method and the formatted shipping total as LiveData, both refreshed through
 * update.
 */
package shipping

import androidx.lifecycle.LiveData
import app.cart2.RbCartCustomDataShippingDetails

interface ShippingViewModel {
    val shippingMethod: LiveData<String>
    val shippingTotal: LiveData<String>

    fun update(shippingDetails: RbCartCustomDataShippingDetails)
}
