/*
 * Builds a loading holder from a view that is already inflated.
 */
package app.loadstate

import android.view.View
import app.loadstate.viewholder.LoadingViewHolder

interface LoadingViewHolderFactory {
    fun createViewHolder(view: View): LoadingViewHolder
}
