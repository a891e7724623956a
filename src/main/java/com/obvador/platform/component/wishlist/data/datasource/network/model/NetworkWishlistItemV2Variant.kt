/*
 * One variant of a V2 wishlist product; prices and forms are maps keyed by strings from the
 * response.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

data class NetworkWishlistItemV2Variant(
    val id: String?,
    val listingId: String?,
    val name: String?,
    val images: Images?,
    val prices: Map<String, Price>?,
    val stock: NetworkWishlistItemV2Stock?,
    val forms: Map<String, Form>?,
) {
    data class Images(val default: List<String>?)

    data class Price(val now: Float?, val was: Float?)

    /**
     * Keeps only each form's value.
     */
    data class Form(val value: String?)
}
