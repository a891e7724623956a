/*
 * Produces at most one shipment-restriction row: whenever the cart's custom data is an
 * RbCartCustomData, it is wrapped unchanged in one non-expandable custom item, with no check on
 * its contents.
 */
package checkout

import app.cart2.RbCartCustomData
import app.cart.model.CartDomainModel
import cartlist.CartItem

/**
 * Maps [CartDomainModel] into [CartItem.CustomItem] with [shipmentRestrictionId]
 */
class ShipmentRestrictionSectionMapper {
    /**
     * Null customData, or any other type, gives an empty list.
     */
    fun map(origin: CartDomainModel): List<CartItem> =
        origin.customData
            .takeIf { it is RbCartCustomData }
            ?.run {
                listOf(
                    CartItem.CustomItem(
                        id = shipmentRestrictionId,
                        expandables = false,
                        viewType = 3,
                        customData = this
                    )
                )
            } ?: emptyList()

    companion object {
        const val shipmentRestrictionId = "shipmentRestrictionId"
    }
}
