/*
 * Wraps the given inflated view in a VoucherViewHolder; inflating the view is the caller's job.
 */
package productlist

import android.view.View
import app.cart.view.VoucherItemViewHolder
import app.cart.view.VoucherViewHolder

class ProductCardHolderFactoryImpl : ProductCardHolderFactory {
    override fun createHolder(view: View): VoucherItemViewHolder {
        return VoucherViewHolder(view)
    }
}
