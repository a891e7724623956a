package app.loadstate.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A paged list's row for a page that failed to load.
 */
abstract class ErrorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind()
}
