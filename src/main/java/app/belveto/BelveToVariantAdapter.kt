package app.belveto

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.product.belveto.VariantViewHolder
import app.databinding.BelveToVariantBinding as BelveToVariantItemBinding
import ui.products.BelveToVariant

/**
 * Every variant row receives the same selection callback.
 */
class BelveToVariantAdapter(
    private val rbSelectColourSetAction: (BelveToVariant, Int) -> Unit
) : ListAdapter<BelveToVariant, VariantViewHolder>(diffCallback) {

    override fun onBindViewHolder(viewHolder: VariantViewHolder, position: Int) {
        viewHolder.bind(getItem(position), rbSelectColourSetAction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = BelveToVariantItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return VariantViewHolder(binding)
    }

    companion object {
        /**
         * Variants match by variantId, and equals decides whether a matched row is rebound. A
         * change that equals ignores never refreshes the row.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<BelveToVariant>() {
            override fun areItemsTheSame(oldUiRbBelveToVariantItem: BelveToVariant, newUiRbBelveToVariantItem: BelveToVariant): Boolean {
                return oldUiRbBelveToVariantItem.variantId == newUiRbBelveToVariantItem.variantId
            }

            override fun areContentsTheSame(oldUiRbBelveToVariantItem: BelveToVariant, newUiRbBelveToVariantItem: BelveToVariant): Boolean {
                return oldUiRbBelveToVariantItem == newUiRbBelveToVariantItem
            }
        }
    }
}
