package com.obvador.platform.view.product.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.productdetail2.UiProductDetail
import com.obvador.platform.view.video.model.ProductVideo
import videodata.ProductVideoData

/**
 * The shown product's video (its video url), or null when it has none.
 */
fun LiveData<UiProductDetail?>.getProductVideo(): LiveData<ProductVideo?> = map { product ->
    product?.videoUrl?.let { ProductVideo(product.id, product.clientId, product.name, ProductVideoData.Url(it)) }
}
