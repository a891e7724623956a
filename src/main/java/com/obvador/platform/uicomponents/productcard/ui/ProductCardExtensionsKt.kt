/*
 * Null-safe way to bind a product card: a null card leaves the view unchanged.
 */
@file:JvmName("ProductCardExtensionsKt")

package com.obvador.platform.uicomponents.productcard.ui

import app.product.card.ProductCard

fun BaseProductCardView.setProductCard(productCard: ProductCard?) {
    productCard?.let { setUp(it) }
}
