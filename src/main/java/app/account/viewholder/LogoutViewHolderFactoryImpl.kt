/*
 * Builds a LogoutViewHolder around the given row view, with no extra setup.
 */
package app.account.viewholder

import android.view.View

class LogoutViewHolderFactoryImpl : LogoutViewHolderFactory {
    override fun createViewHolder(view: View): LogoutViewHolder = LogoutViewHolder(view)
}
