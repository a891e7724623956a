/*
 * Builds a TitleViewHolder around the given row view, with no extra setup.
 */
package app.account.viewholder

import android.view.View

class TitleViewHolderFactoryImpl : TitleViewHolderFactory {
    override fun createViewHolder(view: View): TitleViewHolder = TitleViewHolder(view)
}
