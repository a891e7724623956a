/*
 * Holds the checkout's current CheckoutStatus and swaps in a rebuilt copy on each update, so a
 * status returned earlier by currentStatus is never altered afterwards.
 */
package checkout.confirmation

import app.models.CheckoutOrderSummary
import javax.inject.Inject

/**
 * Keeps the checkout's [CheckoutStatus]; a loaded page is the confirmation when the matcher
 * accepts its URL or title.
 */
class CheckoutStatusManager @Inject constructor(
    private var status: CheckoutStatus,
    private val confirmationMatcher: ConfirmationMatcher
) {
    fun currentStatus(): CheckoutStatus = status

    fun updateUrl(url: String) {
        status = status.toBuilder().setUrl(url).build()
    }

    fun updatePageTitle(pageTitle: String) {
        status = status.toBuilder().setPageTitle(pageTitle).build()
    }

    /**
     * Judges the URL and title stored so far, so updateUrl and updatePageTitle for the page must
     * be called before this.
     */
    fun onPageLoaded() {
        status = status.toBuilder().setConfirmation(confirmationMatcher.matches(status.url, status.getTitle())).build()
    }

    fun updateOrderSummary(orderSummary: CheckoutOrderSummary) {
        status = status.toBuilder().setOrderSummary(orderSummary).build()
    }

    fun updateOrderUrl(orderNumber: String) {
        status = status.toBuilder().setOrderNumber(orderNumber).build()
    }
}
