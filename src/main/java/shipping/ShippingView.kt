/*
 * Extension that forwards optional shipping details, null included, unchanged to the view's setUp.
 */
package shipping

import app.cart2.RbCartCustomDataShippingDetails
import com.obvador.app.client.presentation.cart.shipping.RbShippingView

fun RbShippingView.setUpShipping(shippingDetails: RbCartCustomDataShippingDetails?) {
    setUp(shippingDetails)
}
