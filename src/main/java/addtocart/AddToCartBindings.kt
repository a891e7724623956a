package addtocart

import app.cart.dto.AddToCartViewDTO
import com.obvador.platform.view.formselection.addtocart.ui.PoqAddToCartButton
import product.detail.ProductDetail

object AddToCartBindings {

    /**
     * Sets the button up for the shown product and its selection.
     */
    @JvmStatic
    fun bindAddToCart(view: PoqAddToCartButton, addToCart: AddToCartViewDTO<ProductDetail>?) {
        if (addToCart != null) view.setUp(addToCart)
    }
}
