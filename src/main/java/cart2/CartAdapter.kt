/*
 * Renders a mixed cart list of cart items, a voucher title, applied vouchers, an add-voucher row
 * and custom items in one RecyclerView. getItemViewType maps each item's class to an integer view
 * type. onCreateViewHolder inflates the matching layout and hands it to one of the injected holder
 * factories. onBindViewHolder casts both holder and item back by that same type. Custom items use
 * every type above the four built-in ones and are served by their own factory.
 */
package cart2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.image.resolveLayoutResource
import productlist.ProductCardHolderFactory
import productlist.ProductDetailHolderFactory
import productlist.ProductHolderFactory
import productlist.RecyclerHolderFactory
import productlist.WishlistHolderFactory
import app.cart.view.CartItemBaseViewHolder
import app.cart.view.CustomCartItemBaseViewHolder
import app.cart.view.PromoVoucherBaseViewHolder
import app.cart.view.SimpleVoucherItemViewHolder
import app.cart.view.VoucherItemViewHolder
import cartlist.CartItem as UiCartItem
import ui.R

internal class CartAdapter(
  private val cartItemViewHolderFactory: ProductDetailHolderFactory,
  private val voucherTitleCartItemViewHolderFactory: ProductHolderFactory,
  private val appliedVoucherCartItemViewHolderFactory: WishlistHolderFactory,
  private val addVoucherCartItemViewHolderFactory: ProductCardHolderFactory,
  private val customCartItemViewHolderFactory: RecyclerHolderFactory
) : BaseListAdapter<UiCartItem, RecyclerView.ViewHolder>(diffCallback) {

  /**
   * Types 0 to 3 are the built-in rows, and any higher value is a custom type shifted back down by
   * 4 before it reaches its factory; a custom item with viewType 2 arrives here as 6 and reaches
   * the factory as 2.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      0 -> createCartItemViewHolder(parent)
      1 -> createVoucherTitleViewHolder(parent)
      2 -> createAppliedVoucherViewHolder(parent)
      3 -> createAddVoucherViewHolder(parent)
      else -> createCustomViewHolder(parent, viewType - 4)
    }
  }

  private fun createCartItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    // The layout id goes through resolveLayoutResource before inflation, and attachToRoot is false
    // because RecyclerView attaches the returned view itself.
    val view = LayoutInflater.from(parent.context).inflate(
      parent.context.resources.resolveLayoutResource(R.layout.cart_item),
      parent, false
    )
    return cartItemViewHolderFactory.createHolder(view)
  }

  private fun createVoucherTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(
      parent.context.resources.resolveLayoutResource(R.layout.promo_voucher),
      parent, false
    )
    return voucherTitleCartItemViewHolderFactory.createHolder(view)
  }

  private fun createAppliedVoucherViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(
      parent.context.resources.resolveLayoutResource(R.layout.simple_voucher),
      parent, false
    )
    return appliedVoucherCartItemViewHolderFactory.createHolder(view)
  }

  private fun createAddVoucherViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(
      parent.context.resources.resolveLayoutResource(R.layout.voucher_item),
      parent, false
    )
    return addVoucherCartItemViewHolderFactory.createHolder(view)
  }

  /**
   * The custom factory inflates its own view, so it receives the parent and the unshifted custom
   * type instead of a ready view.
   */
  private fun createCustomViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return customCartItemViewHolderFactory.createHolder(parent, viewType)
  }

  override fun getItemViewType(position: Int): Int {
    return when (val item = getItem(position)) {
      is UiCartItem.CartItem -> 0
      is UiCartItem.VoucherTitleItem -> 1
      is UiCartItem.AppliedVoucherItem -> 2
      is UiCartItem.AddVoucherItem -> 3
      // Custom items use view types placed after the four built-in ones.
      is UiCartItem.CustomItem -> item.viewType + 4
      // A null item has no view type and fails here with a RuntimeException.
      null -> throw RuntimeException("Type not supported")
    }
  }

  /**
   * Dispatch reuses getItemViewType, so each cast matches the holder built for the same type; a
   * factory that returned a different holder class would make the cast throw ClassCastException.
   */
  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
    when (getItemViewType(i)) {
      0 -> (viewHolder as CartItemBaseViewHolder).bind(getItem(i) as UiCartItem.CartItem)
      1 -> (viewHolder as PromoVoucherBaseViewHolder).bind(getItem(i) as UiCartItem.VoucherTitleItem)
      2 -> (viewHolder as SimpleVoucherItemViewHolder).bind(getItem(i)
        as UiCartItem.AppliedVoucherItem)
      3 -> (viewHolder as VoucherItemViewHolder).bind(getItem(i) as UiCartItem.AddVoucherItem)
      else -> (viewHolder as CustomCartItemBaseViewHolder).bind(getItem(i) as UiCartItem.CustomItem)
    }
  }

  companion object {

    /**
     * Items count as the same row only when they are equal as whole objects; only then does
     * areContentsTheSame decide, by comparing the content property alone, whether the row needs
     * rebinding.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<UiCartItem>() {
      override fun areItemsTheSame(oldCartItem: UiCartItem, newCartItem: UiCartItem) = oldCartItem == newCartItem

      override fun areContentsTheSame(oldCartItem: UiCartItem, newCartItem: UiCartItem) =
        oldCartItem.content == newCartItem.content
    }
  }
}
