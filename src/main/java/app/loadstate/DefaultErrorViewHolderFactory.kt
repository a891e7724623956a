/*
 * Builds the default error holder for a view, handing it the retry action to run when the user
 * retries.
 */
package app.loadstate

import android.view.View
import app.loadstate.viewholder.DefaultErrorViewHolder
import app.loadstate.viewholder.ErrorViewHolder

class DefaultErrorViewHolderFactory : ErrorViewHolderFactory {
    override fun createViewHolder(view: View, retryAction: () -> Unit): ErrorViewHolder {
        return DefaultErrorViewHolder(view, retryAction)
    }
}
