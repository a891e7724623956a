/*
 * Hands out GiftBinder instances that all share one gift-selection callback, passed along with
 * each view.
 */
package app.belderio

import androidx.databinding.ViewDataBinding

/**
 * Binder factory implementation.
 */
class GiftBinderFactoryImpl(
    private val selectGiftAction: (productId: String) -> Unit
) : GiftBinderFactory {

    override fun create(view: ViewDataBinding) = GiftBinder(view, selectGiftAction)
}
