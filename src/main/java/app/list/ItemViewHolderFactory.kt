/*
 * Creates row holders from one layout, optionally resolved through resource aliases, giving each
 * holder a fresh item view model under the itemViewModel binding variable.
 */
package app.list

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.application.BR
import app.image.markAsButtonForAccessibility
import app.image.resolveLayoutResource

class ItemViewHolderFactory<T>(
    private val itemViewModelFactory: ItemViewModelFactory<T>,
    @LayoutRes
    private val layoutResId: Int,
    private val useAlias: Boolean = false
) : ViewHolderFactory<T>() {

    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<T> {
        val layoutRes = if (useAlias) parent.resources.resolveLayoutResource(layoutResId) else layoutResId
        val view = inflate(parent, layoutRes)
        // Only clickable rows are passed to markAsButtonForAccessibility; non-clickable rows are
        // returned exactly as inflated.
        if (view.isClickable) {
            view.markAsButtonForAccessibility()
        }
        return ItemViewHolder(view, BR.itemViewModel, itemViewModelFactory.createItemViewModel())
    }
}
