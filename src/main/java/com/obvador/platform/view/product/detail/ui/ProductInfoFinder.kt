/*
 * On each call, finds the product info view by id inside the detail view, or returns null.
 */
package com.obvador.platform.view.product.detail.ui

import com.obvador.platform.view.product.info.poqdefault.ui.BaseProductInfoView
import res.Ids

internal class ProductInfoFinder(private val view: PoqProductDetailView) : () -> BaseProductInfoView? {
    override fun invoke(): BaseProductInfoView? = view.findViewById(Ids.productInfo)
}
