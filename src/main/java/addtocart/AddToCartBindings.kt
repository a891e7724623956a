package addtocart

import app.cart.dto.AddToCartViewDTO
import com.obvador.platform.view.formselection.addtocart.ui.PoqAddToCartButton
import selection.SelectionItem

object AddToCartBindings {

    /**
     * Sets the button up for the shown product and its selection.
     */
    @JvmStatic
    fun <T : SelectionItem> bindAddToCart(view: PoqAddToCartButton, addToCart: AddToCartViewDTO<T>?) {
        if (addToCart != null) view.setUp(addToCart)
    }
}
