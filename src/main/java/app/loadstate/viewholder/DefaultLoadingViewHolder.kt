package app.loadstate.viewholder

import android.view.View

/**
 * The loading row: its layout's progress indicator, nothing to bind.
 */
class DefaultLoadingViewHolder(view: View) : LoadingViewHolder(view) {
    override fun bind() = Unit
}
