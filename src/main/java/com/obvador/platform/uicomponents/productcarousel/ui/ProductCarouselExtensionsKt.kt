/*
 * Null-safe wrappers: a null product list is ignored, while a null title is passed through.
 */
package com.obvador.platform.uicomponents.productcarousel.ui

import app.product.card.ProductCard

fun ProductCarouselView.setTitle(title: String?) = setUpTitle(title)

fun ProductCarouselView.setProducts(products: List<ProductCard>?) {
    products?.let { setUp(it) }
}
