/*
 * Wraps an inflated view in the default loading holder, with no further setup or retry action.
 */
package app.loadstate

import android.view.View
import app.loadstate.viewholder.DefaultLoadingViewHolder
import app.loadstate.viewholder.LoadingViewHolder

class DefaultLoadingViewHolderFactory : LoadingViewHolderFactory {
    override fun createViewHolder(view: View): LoadingViewHolder {
        return DefaultLoadingViewHolder(view)
    }
}
