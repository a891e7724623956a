/*
 * Declares a cart screen view model that also exposes the promotional product to offer, or null,
 * as LiveData.
 */
package app.cart.promo

import androidx.lifecycle.LiveData
import app.checkout6.CartScreenViewModel
import com.obvador.app.client.domain.cart.model.RbCartCustomDataPromotionalProduct

internal interface CartPromotionalProductSource : CartScreenViewModel {
    val promotionalProduct: LiveData<RbCartCustomDataPromotionalProduct?>
}
