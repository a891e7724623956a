package app.swipe.like

import android.content.Context
import android.view.View
import item.holder.ItemHolder
import item.holder.ItemHolderBase
import androidx.core.util.Pair as d_2

class SwipeLikeViewHolderFactory : SwipeLikeViewHolderCreator {

    /**
     * Always returns an ItemHolder; navigate is handed over unchanged.
     */
    override fun createViewHolder(view: View, navigate: (Context, String, String, String?, List<d_2<View, String>>) -> Unit): ItemHolderBase =
        ItemHolder(view, navigate)
}
