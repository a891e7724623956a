/*
 * Holds two checkout flags plus a completion title and URL, each with a default, and keeps a
 * private all-defaults instance.
 */
package app.checkout3

data class CheckoutConfig(
    val shouldRunJavascriptOnProgressChanged: Boolean = false,
    val isConfirmCheckoutCompleteWithTitle: Boolean = false,
    val checkoutCompleteTitle: String = "",
    val checkoutCompleteUrl: String = ""
) {
    companion object {
        private val DEFAULT = CheckoutConfig()
    }
}
