package checkout.confirmation

/**
 * Matches when the URL equals any configured entry, ignoring case; the title is unused.
 */
class UrlConfirmationMatcher : ConfirmationMatcher {
    private val urls: List<String>

    internal constructor(checkoutConfirmationUrls: String) {
        // Entries are separated by pipes, so "a|b" gives a and b. An empty config gives one empty
        // entry, which the isNotEmpty check keeps from ever matching.
        this.urls = checkoutConfirmationUrls.split("\\|".toRegex())
    }

    override fun matches(url: String, pageTitle: String): Boolean {
        return url.isNotEmpty() && matchesAnyUrl(url)
    }

    private fun matchesAnyUrl(url: String): Boolean {
        return urls.any { url.equals(it, ignoreCase = true) }
    }
}
