/*
 * Detects from cart custom data whether restricted products were removed.
 */
package app.cartdata

class RestrictedProductsChecker {

    /**
     * Returns true only when displayMessages is a list holding that exact message; a missing key
     * or a non-list value gives false.
     */
    fun hasRestrictedProductsRemoved(origin: Map<String, Any?>): Boolean =
        (origin[DISPLAY_MESSAGES_KEY] as? List<String>)?.filter {
            it == REMOVED_PRODUCTS_DISPLAY_MESSAGE
        }?.isNotEmpty() == true

    companion object {
        const val DISPLAY_MESSAGES_KEY = "displayMessages"
        const val REMOVED_PRODUCTS_DISPLAY_MESSAGE = "RestrictedProductsRemoved"
    }
}
