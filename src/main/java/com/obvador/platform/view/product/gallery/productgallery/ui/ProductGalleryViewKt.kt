@file:JvmName("ProductGalleryViewKt")

package com.obvador.platform.view.product.gallery.productgallery.ui

import app.productgallery.ProductGallery

/**
 * Sets the [ProductGallery] information in case it's not null.
 *
 * @param productGallery the [ProductGallery].
 */
fun ProductGalleryViewBase.setUpIfPresent(productGallery: ProductGallery?) { if (productGallery != null) setUp(productGallery) }
