/*
 * Contract that wraps an already inflated view in an action holder.
 */
package app.holder.layout

import android.view.View
import review.holder.ActionHolderBase

interface ViewHolderFactory {
    fun createHolder(view: View): ActionHolderBase
}
