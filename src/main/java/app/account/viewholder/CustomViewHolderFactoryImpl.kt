package app.account.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Platform default: every custom item type gets an empty, zero-height row.
 */
class CustomViewHolderFactoryImpl : CustomViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder =
        CustomViewHolder(
            View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0)
            }
        )
}
