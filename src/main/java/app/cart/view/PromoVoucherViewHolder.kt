package app.cart.view

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.BR
import cartlist.CartItem
import app.image.getLifecycleOwner
import org.koin.core.component.KoinComponent

/**
 * A custom [RecyclerView.ViewHolder] that represents a voucher in the cart
 *
 * @param view: View of the item
 */
internal open class PromoVoucherViewHolder(private val view: View) : PromoVoucherBaseViewHolder(view), KoinComponent {

    /**
     * ViewDataBinding to modify the view properties from kotlin
     */
    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    /**
     * Binds the title of the voucher item to the view
     *
     * @param voucherItem: [CartItem.VoucherTitleItem] contained in the item
     */
    override fun bind(voucherItem: CartItem.VoucherTitleItem) {
        // The title is set on every bind because the holder is reused for other items.
        binding?.setVariable(BR.title, voucherItem.title)
        binding?.setLifecycleOwner(view.context.getLifecycleOwner())
        // Flushes the new title now so a recycled row does not briefly show the old one.
        binding?.executePendingBindings()
    }

}
