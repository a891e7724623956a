/*
 * Looks up the list view's empty-state screen by its id each time it is called.
 */
package com.obvador.platform.view.product.list.ui

import com.obvador.core.ui.view.screen.EmptyScreen
import app.productlist.ids.ProductCardIds

internal class EmptyScreenProvider(private val view: PoqProductListView) : () -> EmptyScreen {
    override fun invoke(): EmptyScreen = view.requireViewById(ProductCardIds.empty_screen)
}
