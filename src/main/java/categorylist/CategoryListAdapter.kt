/*
 * Shows a list of UiCategory items in a RecyclerView. onCreateViewHolder inflates the
 * category_item layout and hands the view to the injected factory, and onBindViewHolder passes the
 * item at a position to that holder's bind. When a new list is submitted, the shared DIFF_CALLBACK
 * lets ListAdapter work out which rows changed.
 */
package categorylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.image.resolveLayoutResource
import app.ui.viewholder.ViewHolderFactory
import category.UiCategory
import app.ui.card.CardViewHolder
import categoryres.R

/**
 * A list adapter for the Category recyclerview
 * @param uiCategoryViewHolderFactory the view holder factory to use.
 */
class CategoryListAdapter(
        private val uiCategoryViewHolderFactory: ViewHolderFactory,
) : BaseListAdapter<UiCategory, CardViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layout = parent.context.resources.resolveLayoutResource(R.layout.category_item)
        return uiCategoryViewHolderFactory.createViewHolder(layoutInflater.inflate(layout, parent, false))
    }

    override fun onBindViewHolder(viewHolder: CardViewHolder, position: Int) = viewHolder.bind(getItem(position))

    companion object {

        // Example: old list ids [1, 2], new list ids [2] with a changed name. Row 1 is removed,
        // and row 2 is matched by id and then rebound because equals reports different contents.
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<UiCategory> =
                object : DiffUtil.ItemCallback<UiCategory>() {
                    override fun areItemsTheSame(
                            oldUiCategory: UiCategory,
                            newUiCategory: UiCategory
                    ): Boolean {
                        return oldUiCategory.id == newUiCategory.id
                    }

                    override fun areContentsTheSame(
                            oldUiCategory: UiCategory,
                            newUiCategory: UiCategory
                    ): Boolean {
                        return oldUiCategory == newUiCategory
                    }
                }
    }

}
