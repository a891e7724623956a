package app.ui.card

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import category.UiCategory

/**
 * A row of the category list; bind shows the given category in it.
 */
abstract class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(uiCategory: UiCategory)
}
