/*
 * Shows the cart's no-shipment-available row through data binding, backed by a Koin-injected
 * NoShipmentAvailableViewModel. The view model is resolved and placed into the binding once, at
 * construction. Each bind then sets the lifecycle owner, hands the whole custom cart item to the
 * view model and flushes pending bindings at once.
 */
package com.obvador.app.client.presentation.cart.ui.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import cartlist.CartItem
import app.cart.view.CustomCartItemBaseViewHolder
import app.databinding.RbNoShipmentAvailableViewBinding as NoShipmentAvailableItemBinding
import app.image.getLifecycleOwner
import noshipment.NoShipmentAvailableViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RbNoShipmentAvailableItemViewHolder(private val view: View) : CustomCartItemBaseViewHolder(view),
    DefaultLifecycleObserver,
    KoinComponent {

    /**
     * getBinding returns only a binding already attached to the view, so this is null for a
     * plainly inflated row and every binding step below is then skipped.
     */
    private var binding: NoShipmentAvailableItemBinding? = DataBindingUtil.getBinding(view)
    private val shipmentViewModel: Lazy<NoShipmentAvailableViewModel> = inject()

    init {
        // data binding variable id of the view model
        binding?.setVariable(10, getViewModel())
    }

    private fun getViewModel(): NoShipmentAvailableViewModel {
        return shipmentViewModel.value
    }

    override fun bind(customCartItem: CartItem.CustomItem) {
        binding?.lifecycleOwner = view.context.getLifecycleOwner()
        getViewModel().setCartItem(customCartItem)
        binding?.executePendingBindings()
    }
}
