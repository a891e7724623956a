package app.cart.view

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.BR
import app.R
import cartlist.CartItem
import app.checkout6.CartItemViewModel
import app.image.getLifecycleOwner
import app.image.setDebouncedClickListener
import app.image.sharedElementsFor
import livedata2.observeWithContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * A custom [RecyclerView.ViewHolder] that represents a cart item.
 *
 * @param view: Inflated view for the item.
 */
internal open class CartItemViewHolder(
    private val view: View,
    private val navigateToProductDetailAction: (Context, String, String, String, List<Pair<View, String>>) -> Unit,
    private val moveToWishlistAction: (Int) -> Unit
) : CartItemBaseViewHolder(
    view = view
), KoinComponent {

    /**
     * ViewDataBinding to modify the view properties from kotlin.
     */
    protected var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    /**
     * [CartItemViewModel] to handle the item of the cart.
     */
    private val viewModel: CartItemViewModel by inject { parametersOf(view.context) }

    /**
     * The cart item from the latest bind; the quantity observer updates only this item.
     */
    private var boundCartItem: CartItem.CartItem? = null

    /**
     * Set once per holder; each bind only passes the new cart item to this same view model.
     */
    init {
        binding?.setVariable(BR.viewModel, viewModel)
    }

    /**
     * Binds a [CartItemViewModel] to the view.
     *
     * @param cartItem: [CartItem] of the item.
     */
    override fun bind(cartItem: CartItem.CartItem) {
        binding?.setLifecycleOwner(view.context.getLifecycleOwner())
        val firstBind = boundCartItem == null
        boundCartItem = cartItem
        viewModel.bindCartItem(cartItem)
        // This replaces the previous listener, so a tap removes only the item from the latest
        // bind.
        binding?.root?.findViewById<View>(R.id.view_checkout_item)?.setOnClickListener {
            viewModel.removeItem(cartItem)
        }

        // Each change of the selected quantity sends an update for this item.
        if (firstBind) {
            viewModel.quantitySelectorViewModel.quantity.observeWithContext(view.context) {
                boundCartItem?.let { item -> viewModel.updateQuantity(item) }
            }
        }

        // Taps within 300 ms of the last one are dropped, so one tap opens product detail once.
        binding?.root?.findViewById<View>(R.id.view_checkout_product)?.setDebouncedClickListener(300L) {
            navigateToProductDetailAction(
                view.context,
                cartItem.productId,
                cartItem.externalId,
                cartItem.imageUrl,
                view.context.sharedElementsFor(cartItem.imageUrl, it,
                    binding?.root?.findViewById<View>(R.id.view_checkout_product_image)
                )
            )
        }

        binding?.root?.findViewById<View>(R.id.view_checkout_item_wishlist)?.setOnClickListener {
            // q() runs when the tap happens, not when the row is bound.
            moveToWishlistAction(bindingAdapterPosition)
        }
    }
}
