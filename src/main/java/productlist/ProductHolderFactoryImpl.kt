/*
 * Wraps the given inflated view in a PromoVoucherViewHolder with no other setup.
 */
package productlist

import android.view.View
import app.cart.view.PromoVoucherBaseViewHolder
import app.cart.view.PromoVoucherViewHolder

class ProductHolderFactoryImpl : ProductHolderFactory {
    override fun createHolder(view: View): PromoVoucherBaseViewHolder {
        return PromoVoucherViewHolder(view)
    }
}
