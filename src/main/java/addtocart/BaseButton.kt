package addtocart

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.cart.dto.AddToCartViewDTO
import app.cart.form.AddToCartViewModel
import selection.SelectionItem

/**
 * The add-to-bag button: set up with the product and its selection, it adds through its
 * [addToCartViewModel].
 */
abstract class BaseButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatButton(context, attrs, defStyleAttr) {

    abstract val addToCartViewModel: AddToCartViewModel

    abstract fun <T : SelectionItem> setUp(addToCartViewDTO: AddToCartViewDTO<T>)
}
