/*
 * Contract that turns an inflated item view and a navigation callback into an item holder.
 */
package app.swipe.like

import android.content.Context
import android.view.View
import item.holder.ItemHolderBase
import androidx.core.util.Pair

interface SwipeLikeViewHolderCreator {

    fun createViewHolder(view: View, navigate: (Context, String, String, String?, List<Pair<View, String>>) -> Unit): ItemHolderBase
}
