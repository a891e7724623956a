package app.cart.view

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.BR
import cartlist.CartItem
import app.checkout6.DeleteVoucherViewModel
import app.image.getLifecycleOwner
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * A custom [RecyclerView.ViewHolder] that represents a voucher in the cart
 *
 * @param view: View of the item
 */
internal open class SimpleVoucherViewHolder(private val view: View) : SimpleVoucherItemViewHolder(view), KoinComponent {

    /**
     * ViewDataBinding to modify the view properties from kotlin
     */
    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    /**
     * [DeleteVoucherViewModel] to handle the applied voucher
     */
    private val viewModel: DeleteVoucherViewModel by inject { parametersOf(view.context) }

    /**
     * Set once per holder; bind only passes the new applied voucher to this same view model.
     */
    init {
        binding?.setVariable(BR.viewModel, viewModel)
    }

    /**
     * Binds a [DeleteVoucherViewModel] to the view
     *
     * @param voucherItem: [CartItem.AppliedVoucherItem] contained in the item
     */
    override fun bind(voucherItem: CartItem.AppliedVoucherItem) {
        // The lifecycle owner goes on before executePendingBindings so LiveData bound in the
        // layout updates at once.
        binding?.setLifecycleOwner(view.context.getLifecycleOwner())
        viewModel.applyVoucher(voucherItem)
        binding?.executePendingBindings()
    }
}
