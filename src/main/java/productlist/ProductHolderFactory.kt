/*
 * Contract for wrapping an inflated view in a promo voucher holder.
 */
package productlist

import android.view.View
import app.cart.view.PromoVoucherBaseViewHolder

interface ProductHolderFactory {
    fun createHolder(view: View): PromoVoucherBaseViewHolder
}
