package app.loadstate.viewholder

import android.view.View

/**
 * The error row: its retry button loads the failed page again.
 */
class DefaultErrorViewHolder(view: View, private val retryAction: () -> Unit) : ErrorViewHolder(view) {
    override fun bind() {
        itemView.findViewById<View>(R.id.loadStateRetryButton)?.setOnClickListener { retryAction() }
    }
}
