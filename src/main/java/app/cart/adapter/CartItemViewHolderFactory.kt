/*
 * Builds the view holder for a cart list row from its view type code: 4 gives the
 * no-shipment-available holder, 2 the redemption holder, and every other code the
 * shipment-restriction holder. Each layout id first goes through resolveLayoutResource, which may
 * swap it for another layout resource. It is then inflated against the parent with attachToRoot
 * false, so the parent's layout params apply but the list attaches the view itself.
 */
package app.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cart.view.CustomCartItemBaseViewHolder
import app.image.resolveLayoutResource
import com.obvador.app.client.presentation.cart.ui.adapter.RbNoShipmentAvailableItemViewHolder
import com.obvador.app.client.presentation.cart.ui.adapter.RbRedemptionCartItemViewHolder
import com.obvador.app.client.presentation.cart.ui.adapter.RbShipmentRestrictionItemViewHolder
import com.revolutionbeauty.revolutionbeauty.R
import productlist.RecyclerHolderFactory

class CartItemViewHolderFactory : RecyclerHolderFactory {

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomCartItemBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any code other than 4 or 2, including 0 or a negative number, falls through to the
        // shipment-restriction holder rather than failing.
        return when (viewType) {
            4 -> RbNoShipmentAvailableItemViewHolder(
                inflater.inflate(
                    parent.context.resources.resolveLayoutResource(R.layout.rb_no_shipment_available_view),
                    parent,
                    false
                )
            )
            2 -> RbRedemptionCartItemViewHolder(
                inflater.inflate(
                    parent.context.resources.resolveLayoutResource(R.layout.rb_redemption_view),
                    parent,
                    false
                )
            )
            else -> RbShipmentRestrictionItemViewHolder(
                inflater.inflate(
                    parent.context.resources.resolveLayoutResource(R.layout.rb_shipment_restriction_view),
                    parent,
                    false
                )
            )
        }
    }
}
