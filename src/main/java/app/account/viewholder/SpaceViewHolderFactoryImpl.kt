/*
 * Builds a SpaceViewHolder around the given row view, with no extra setup.
 */
package app.account.viewholder

import android.view.View

class SpaceViewHolderFactoryImpl : SpaceViewHolderFactory {
    override fun createViewHolder(view: View): SpaceViewHolder = SpaceViewHolder(view)
}
