package checkout.confirmation

/**
 * Decides from a page's URL and title whether it is the checkout confirmation page.
 */
interface ConfirmationMatcher {
    fun matches(url: String, pageTitle: String): Boolean
}
