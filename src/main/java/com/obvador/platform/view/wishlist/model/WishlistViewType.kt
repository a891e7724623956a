package com.obvador.platform.view.wishlist.model

import app.rewards.Product

/**
 * A row of the legacy wishlist list as its adapter tells them apart: the header or a product
 * (the rows themselves are productlist.ProductListItem).
 */
sealed interface WishlistViewType {

    /** The header row (the item count with the clear-all action). */
    interface Header : WishlistViewType {
        val id: Int
    }

    /** A saved product's row. */
    interface WishlistItem : WishlistViewType {
        val product: Product
    }
}
