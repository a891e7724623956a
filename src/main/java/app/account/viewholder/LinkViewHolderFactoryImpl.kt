/*
 * Builds a LinkViewHolder around the given row view, with no extra setup.
 */
package app.account.viewholder

import android.view.View

class LinkViewHolderFactoryImpl : LinkViewHolderFactory {
    override fun createViewHolder(view: View): LinkViewHolder = LinkViewHolder(view)
}
