/*
 * Builds a new CymeTiaAdapter on each call from the injected view holder creator and the caller's
 * navigation callback, so the creator is shared while the callback can differ per call.
 */
package app.swipe.like

import android.content.Context
import android.view.View
import list.swipelike.DiffListAdapter
import list.swipelike.CymeTiaAdapter
import listing2.ListItem
import androidx.core.util.Pair

class SwipeLikeFactoryImpl(private val cymeTiaViewHolderFactory: SwipeLikeViewHolderCreator) : SwipeLikeFactory {

    override fun createSwipeLikeViewHolder(navigateToProductDetailAction: (Context, String, String, String?, List<Pair<View, String>>) -> Unit
    ): DiffListAdapter<ListItem.ListingItem> = CymeTiaAdapter(cymeTiaViewHolderFactory, navigateToProductDetailAction)
}
