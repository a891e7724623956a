/*
 * Shows a shipment-restriction notice row through the shared single-text layout, whose binding
 * reads a Koin-injected ShipmentRestrictionViewModel. The view model is put into the binding once,
 * at construction. Each bind sets the lifecycle owner, passes the item unwrapped from the custom
 * cart item and flushes pending bindings immediately.
 */
package com.obvador.app.client.presentation.cart.ui.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import cartlist.CartItem
import app.cart.view.CustomCartItemBaseViewHolder
import app.databinding.SingleTextBaseBinding
import app.image.getLifecycleOwner
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shipmentrestriction.ShipmentRestrictionViewModel

class RbShipmentRestrictionItemViewHolder(private val view: View) :
    CustomCartItemBaseViewHolder(view), DefaultLifecycleObserver, KoinComponent {
    private var binding: SingleTextBaseBinding? = DataBindingUtil.getBinding(view)
    private val restrictionViewModel: Lazy<ShipmentRestrictionViewModel> = inject()

    init {
        // data binding variable id of the view model
        binding?.setVariable(10, getViewModel())
    }

    private fun getViewModel(): ShipmentRestrictionViewModel {
        return restrictionViewModel.value
    }

    override fun bind(customCartItem: CartItem.CustomItem) {
        binding?.lifecycleOwner = view.context.getLifecycleOwner()
        // getItem unwraps the custom item, whereas the no-shipment row hands over the wrapper
        // itself.
        getViewModel().setCartItem(customCartItem.getItem())
        binding?.executePendingBindings()
    }
}
