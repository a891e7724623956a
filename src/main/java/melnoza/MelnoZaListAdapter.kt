/*
 * Displays FormWithStock rows in a RecyclerView. Each row's layout comes from the layoutAlias
 * given at construction and is inflated through data binding. The injected binder turns that view
 * into a BaseFormViewHolder, and onBindViewHolder later fills the holder with the item at its
 * position.
 */
package melnoza

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.di24.ViewHolderBinder
import app.image.resolveLayoutResource
import ui.stockform.FormWithStock

class MelnoZaListAdapter(
    private val melnoZaImageViewHolderFactory: ViewHolderBinder,
    private val layoutAlias: Int,
) : BaseFormListAdapter<FormWithStock, BaseFormViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFormViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layout = parent.context.resources.resolveLayoutResource(layoutAlias)
        // Inflated through data binding: the holder binds its row and click through the binding.
        val view = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layout, parent, false).root

        return melnoZaImageViewHolderFactory.bind(view)
    }

    override fun onBindViewHolder(viewHolder: BaseFormViewHolder, position: Int) =
        viewHolder.bind(getItem(position))

    companion object {

        private val DIFF_CALLBACK: DiffUtil.ItemCallback<FormWithStock> =
            object : DiffUtil.ItemCallback<FormWithStock>() {
                override fun areItemsTheSame(
                    oldFormWithStock: FormWithStock,
                    newFormWithStock: FormWithStock
                ): Boolean {
                    // Rows are matched by form id. A FormWithStock whose stock changes but keeps
                    // its form id is updated in place rather than removed and reinserted, and
                    // areContentsTheSame then decides whether it is rebound.
                    return oldFormWithStock.form.id == newFormWithStock.form.id
                }

                override fun areContentsTheSame(
                    oldFormWithStock: FormWithStock,
                    newFormWithStock: FormWithStock
                ): Boolean {
                    return oldFormWithStock == newFormWithStock
                }
            }
    }
}
