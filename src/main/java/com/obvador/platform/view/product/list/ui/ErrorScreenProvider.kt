/*
 * Looks up the list view's error screen by its id each time it is called.
 */
package com.obvador.platform.view.product.list.ui

import com.obvador.core.ui.view.screen.ErrorScreen
import app.productlist.ids.ProductCardIds

internal class ErrorScreenProvider(private val view: PoqProductListView) : () -> ErrorScreen {
    override fun invoke(): ErrorScreen = view.requireViewById(ProductCardIds.error_screen)
}
