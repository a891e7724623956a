package checkout.confirmation

import api.ShoppingCartSource
import javax.inject.Inject

/**
 * Picks a matcher from the current cart config each time matcher is read: title matching when
 * isConfirmCheckoutCompleteWithTitle is true, URL matching otherwise.
 */
class ConfirmationMatcherFactory @Inject constructor(private val checkoutConfigRepository: ShoppingCartSource) {
    val matcher: ConfirmationMatcher
        get() {
            val cartTransfer = checkoutConfigRepository.getCart()
            return if (cartTransfer.isConfirmCheckoutCompleteWithTitle)
                TitleConfirmationMatcher(cartTransfer.checkoutCompleteTitle)
            else
                UrlConfirmationMatcher(cartTransfer.checkoutCompleteUrl)
        }
}
