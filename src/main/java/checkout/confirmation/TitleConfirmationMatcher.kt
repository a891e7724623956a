package checkout.confirmation

/**
 * Matches on the page title alone, ignoring case; the URL is unused and an empty title never
 * matches.
 */
internal class TitleConfirmationMatcher(private val checkoutConfirmationTitle: String) : ConfirmationMatcher {
    override fun matches(url: String, pageTitle: String): Boolean {
        return pageTitle.isNotEmpty() && pageTitle.equals(checkoutConfirmationTitle, ignoreCase = true)
    }
}
