/*
 * Wraps the given inflated view in a SimpleVoucherViewHolder; no callbacks or extra state are
 * passed.
 */
package productlist

import android.view.View
import app.cart.view.SimpleVoucherItemViewHolder
import app.cart.view.SimpleVoucherViewHolder

class WishlistHolderFactoryImpl : WishlistHolderFactory {
    override fun createHolder(view: View): SimpleVoucherItemViewHolder {
        return SimpleVoucherViewHolder(view)
    }
}
