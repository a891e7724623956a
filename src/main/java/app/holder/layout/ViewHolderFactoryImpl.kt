/*
 * Wraps each given view in a new ReviewDetailHolder, returned as the action holder type.
 */
package app.holder.layout

import android.view.View
import review.holder.ActionHolderBase
import review.holder.ReviewDetailHolder

class ViewHolderFactoryImpl : ViewHolderFactory {

    override fun createHolder(view: View): ActionHolderBase {
        return ReviewDetailHolder(view)
    }
}
