/*
 * Wraps each view in a new ItemHolder and passes the navigation callback on as given, without
 * wrapping or changing it.
 */
package app.swipe.like

import android.content.Context
import android.view.View
import item.holder.ItemHolder
import item.holder.ItemHolderBase
import androidx.core.util.Pair

class SwipeLikeViewHolderFactory : SwipeLikeViewHolderCreator {

    override fun createViewHolder(view: View, navigate: (Context, String, String, String?, List<Pair<View, String>>) -> Unit): ItemHolderBase =
        ItemHolder(view, navigate)
}
