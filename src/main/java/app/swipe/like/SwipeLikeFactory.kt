package app.swipe.like

import android.content.Context
import android.view.View
import list.swipelike.DiffListAdapter
import listing2.ListItem
import androidx.core.util.Pair as d_2

interface SwipeLikeFactory {

    /**
     * Builds the swipe-to-like list adapter wired to the given action.
     */
    fun createSwipeLikeViewHolder(navigateToProductDetailAction: (Context, String, String, String?, List<d_2<View, String>>) -> Unit): DiffListAdapter<ListItem.ListingItem>
}
