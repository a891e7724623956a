/*
 * Extends the checkout base module for CheckoutV2Activity with providers that wire the order
 * submission path. Most methods simply resolve a type from Koin through get().
 * provideCheckoutPresenter combines the legacy and V2 trackers, the cart transfer API, the order
 * mapper and the cart-clearing action into a CheckoutOrderSubmitter. The activity itself serves as
 * the JavascriptProvider.
 */
package app.di.factory

import api.CartTransferApi
import api.ModelParser
import api.ShoppingCartSource
import app.cart.action.ClearCartAction
import app.cart.transfer.EndCartTransfer
import app.core.mapper.ObjectMapper
import app.mapper2.CheckoutTrackerV2
import app.order2.Order
import checkout.confirmation.CheckoutCompleteProcessor
import checkout.confirmation.CheckoutOrderSubmitter
import checkout.confirmation.JavascriptProvider
import analytics.checkout.CheckoutTracker
import com.obvador.app.platform.view.checkout.CheckoutV2Activity
import org.koin.core.component.get
import org.koin.core.qualifier.named

class CheckoutV2Module : CheckoutBaseModule<CheckoutV2Activity>() {

    fun provideCartItemsCountReset(): ClearCartAction {
        return get()
    }

    fun provideCheckoutPresenter(
        checkoutTracker: CheckoutTracker,
        checkoutTrackerV2: CheckoutTrackerV2,
        checkoutRepository: CartTransferApi,
        orderToEndCardTransferMapper: ObjectMapper<EndCartTransfer, Order>,
        resetCartItemsCount: ClearCartAction
    ): CheckoutCompleteProcessor {
        // The two bare get() calls are resolved from Koin by the types CheckoutOrderSubmitter
        // expects at those positions, so the caller does not supply them.
        return CheckoutOrderSubmitter(
            checkoutTracker,
            checkoutTrackerV2,
            checkoutRepository,
            get(), orderToEndCardTransferMapper, resetCartItemsCount, get()
        )
    }

    fun provideCheckoutUseCase(): ShoppingCartSource {
        return get()
    }

    fun provideCheckoutPaymentRepository(): ModelParser {
        return get()
    }

    fun provideCheckoutRepository(): CartTransferApi {
        return get()
    }

    fun provideCheckoutTrackerV2(): CheckoutTrackerV2 {
        return get()
    }

    fun provideCheckoutV2Activity(checkoutV2Activity: CheckoutV2Activity): JavascriptProvider {
        return checkoutV2Activity
    }

    fun provideOrderToEndCardTransferMapper(): ObjectMapper<EndCartTransfer, Order> {
        // Resolved by name qualifier, so a binding registered under exactly this string must exist
        // in Koin or the lookup fails.
        return get(named("OrderToEndCardTransferMapperName"))
    }

    fun provideCheckoutTrackerLegacy(): CheckoutTracker {
        return get()
    }
}
