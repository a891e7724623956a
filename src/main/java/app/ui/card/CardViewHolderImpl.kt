package app.ui.card

import android.view.View
import android.widget.TextView
import categories2.CategoryItemViewModel
import category.UiCategory
import categoryres.R
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Binds a category row through its CategoryItemViewModel (resolved from Koin with the row's
 * context, so it shares the screen's CategoriesViewModel). A click on the row is passed to
 * the item view model, which expands, collapses, navigates or opens the deep link.
 */
class CardViewHolderImpl(view: View) : CardViewHolder(view) {

    private val itemViewModel: CategoryItemViewModel =
        GlobalContext.get().get { parametersOf(view.context) }

    private val nameView: TextView? = view.findViewById(R.id.category_item_name)

    init {
        view.setOnClickListener { itemViewModel.onClick() }
    }

    override fun bind(uiCategory: UiCategory) {
        itemViewModel.bind(uiCategory)
        nameView?.text = itemViewModel.name.value
        itemView.isSelected = itemViewModel.isSelected.value == true
    }
}
