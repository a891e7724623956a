/*
 * Builds an error holder from an inflated view and a retry callback.
 */
package app.loadstate

import android.view.View
import app.loadstate.viewholder.ErrorViewHolder

interface ErrorViewHolderFactory {
    fun createViewHolder(view: View, retryAction: () -> Unit): ErrorViewHolder
}
