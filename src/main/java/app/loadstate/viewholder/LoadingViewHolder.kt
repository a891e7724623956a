package app.loadstate.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A paged list's loading row.
 */
abstract class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind()
}
