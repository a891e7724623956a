package app.belderio

import androidx.databinding.ViewDataBinding
import app.cart.gift.model.UiGiftProduct

/**
 * Binds a gift row: the gift as the row's view model (variable 10); a tap selects it.
 */
class GiftBinder(
    private val view: ViewDataBinding,
    private val selectGiftAction: (productId: String) -> Unit
) {

    fun bind(gift: UiGiftProduct) {
        view.setVariable(10, gift)
        view.root.setOnClickListener { selectGiftAction(gift.id) }
        view.executePendingBindings()
    }
}
