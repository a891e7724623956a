package app.belveto

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.BelveToItemBinding
import app.product.belveto.BelveToViewHolder
import ui.products.BelveTo
import ui.products.BelveToVariant

/**
 * Every row receives both callbacks unchanged; the adapter itself holds no selection state.
 */
class BelveToAdapter (
    private val rbNavigateToPdpFromBelveToAction: (String, String) -> Unit,
    private val rbUpdateVariantListAction: (List<BelveToVariant>) -> Unit
) : ListAdapter<BelveTo, BelveToViewHolder>(
    diffCallback
) {
    override fun onBindViewHolder(viewHolder: BelveToViewHolder, position: Int) {
        viewHolder.bind(getItem(position), rbNavigateToPdpFromBelveToAction, rbUpdateVariantListAction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BelveToViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = BelveToItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return BelveToViewHolder(binding)
    }

    companion object {
        /**
         * Rows match by id, and equals decides whether a matched row is rebound. A field change
         * that equals ignores never refreshes the row.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<BelveTo>() {
            override fun areItemsTheSame(oldUiRbBelveToItem: BelveTo, newUiRbBelveToItem: BelveTo): Boolean {
                return oldUiRbBelveToItem.id == newUiRbBelveToItem.id
            }

            override fun areContentsTheSame(oldUiRbBelveToItem: BelveTo, newUiRbBelveToItem: BelveTo): Boolean {
                return oldUiRbBelveToItem == newUiRbBelveToItem
            }
        }
    }
}
