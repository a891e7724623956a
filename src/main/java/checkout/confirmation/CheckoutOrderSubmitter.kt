/*
 * Finishes a checkout for an order. It records tracking events, maps the order to an
 * EndCartTransfer and sends it to the cart-transfer API. The outcome comes back as a Maybe that
 * emits the result message only on failure, and completes empty on success after the cart count is
 * cleared.
 */
package checkout.confirmation

import app.order2.Order
import app.cart.action.ClearCartAction
import app.mapper2.CheckoutTrackerV2
import analytics.checkout.CheckoutTracker
import app.user.GetUser
import api.CartTransferApi
import api.CountryConfigStore
import app.core.mapper.ObjectMapper
import app.cart.transfer.EndCartTransfer
import app.models.RepositoryResult
import io.reactivex.Maybe
import kotlin.Unit
import javax.inject.Inject

class CheckoutOrderSubmitter @Inject constructor(
    private val checkoutTracker: CheckoutTracker,
    private val checkoutTrackerV2: CheckoutTrackerV2,
    private val checkoutRepository: CartTransferApi,
    private val countryConfigRepository: CountryConfigStore,
    private val orderToEndCardTransferMapper: ObjectMapper<EndCartTransfer, Order>,
    private val resetCartItemsCount: ClearCartAction,
    private val getUser: GetUser
) : CheckoutCompleteProcessor {

    override fun completeCheckout(order: Order): Maybe<String> {
        // Tracking runs as soon as completeCheckout is called, before any subscription to the
        // returned Maybe and whether or not one is made. The currency code is null when no country
        // is selected.
        checkoutTracker.trackOrder(order)
        checkoutTrackerV2.trackCheckout(
            "web",
            order,
            countryConfigRepository.getSelectedCountry()?.currencyCode,
            getUser().id
        )
        val endCartTransfer = orderToEndCardTransferMapper.map(order)
        return checkoutRepository.endCartTransfer(endCartTransfer)
            .take(1)
            .flatMapMaybe { it.toMaybe() }
            .firstElement()
    }

    /**
     * Runs for each result inside flatMapMaybe, so the cart count is cleared only once a
     * successful result arrives.
     */
    private fun RepositoryResult<Unit>.toMaybe(): Maybe<String> {
        return if (!isSuccess) {
            Maybe.just(message)
        } else {
            resetCartItemsCount()
            Maybe.empty()
        }
    }
}
