/*
 * A RecyclerView adapter over a fixed list of products. Each holder wraps a ProductItemView built
 * by ProductViewFactory. Binding a position passes that product to the view. Every holder ever
 * created is also kept, so releaseHolders can release them all.
 */
package app.productlist.bottomsheet

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.rewards.Product
import app.view.ProductViewFactory
import bs.SnackBarPresenter
import wishlist.di.WishlistFeatureFactory

class ProductListAdapter(
    private val viewHolderFactory: ProductViewFactory,
    private val context: Context,
    private val products: List<Product>,
    private val listener: ProductItemView.ProductItemListener,
    private val favouriteViewModelFactory: WishlistFeatureFactory,
    private val customSnackBar: SnackBarPresenter
) : RecyclerView.Adapter<ProductListAdapter.ProductViewHolder>() {

  /**
   * Grows on each onCreateViewHolder call and is never pruned, so it also holds recycled and
   * off-screen holders.
   */
  private val holders: MutableList<ProductViewHolder> = ArrayList()

  override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
    holder.bind(position)
  }

  /**
   * viewType is ignored; every row is built with the same factory call.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
    val holder = ProductViewHolder(
        viewHolderFactory.createProductView(context, parent, listener, favouriteViewModelFactory, customSnackBar)
    )
    holders.add(holder)
    return holder
  }

  override fun getItemCount(): Int {
    return products.size
  }

  /**
   * Releases every holder created so far, not only the visible ones.
   */
  fun releaseHolders() {
    for (holder in holders) {
      holder.release()
    }
  }

  /**
   * Declared inner so that bind can read the adapter's products list.
   */
  inner class ProductViewHolder(private val productItemView: ProductItemView) : RecyclerView.ViewHolder(productItemView.getView()) {

    fun release() {
      productItemView.release()
    }

    fun bind(position: Int) {
      // position comes from RecyclerView within 0 until getItemCount(), which is products.size.
      val product: Product = products[position]
      productItemView.setProduct(product)
    }
  }
}
