/*
 * Contract that builds a diff list adapter for listing items from the callback that opens a
 * product detail.
 */
package app.swipe.like

import android.content.Context
import android.view.View
import list.swipelike.DiffListAdapter
import listing2.ListItem
import androidx.core.util.Pair

interface SwipeLikeFactory {

    fun createSwipeLikeViewHolder(navigateToProductDetailAction: (Context, String, String, String?, List<Pair<View, String>>) -> Unit): DiffListAdapter<ListItem.ListingItem>
}
