/*
 * Shows ProductBelongsToSet items in a RecyclerView. ListAdapter compares each newly submitted
 * list with the current one using DIFF_CALLBACK. onCreateViewHolder inflates one row binding per
 * holder, and onBindViewHolder hands the item at a position, along with the single click action,
 * to that holder.
 */
package cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import databinding.ProductBelongsToSetItemBinding as ProductBelongsToSetBinding
import app.product.ui.ProductBelongsToSetViewHolder
import ui.products.ProductBelongsToSet

class BelongsToSetAdapter(private val action: (ProductBelongsToSet) -> Unit) :
    ListAdapter<ProductBelongsToSet, ProductBelongsToSetViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(viewHolder: ProductBelongsToSetViewHolder, position: Int) {
        val product = getItem(position)
        // The same action lambda goes to every row, so a click reports the row's own item.
        viewHolder.bindProduct(product, action)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductBelongsToSetViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ProductBelongsToSetBinding.inflate(inflater, parent, false)
        return ProductBelongsToSetViewHolder(binding)
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProductBelongsToSet>() {

            override fun areContentsTheSame(
                oldUiRbProductBelongsToSet: ProductBelongsToSet,
                newUiRbProductBelongsToSet: ProductBelongsToSet
            ): Boolean {
                return oldUiRbProductBelongsToSet == newUiRbProductBelongsToSet
            }

            // Rows are matched by id alone. An item whose id stays the same but whose other fields
            // change is then caught by areContentsTheSame and rebound in place, not removed and
            // re-added.
            override fun areItemsTheSame(
                oldUiRbProductBelongsToSet: ProductBelongsToSet,
                newUiRbProductBelongsToSet: ProductBelongsToSet
            ): Boolean {
                return oldUiRbProductBelongsToSet.id == newUiRbProductBelongsToSet.id
            }
        }
    }
}
