package checkout

import app.core.mapper.ObjectMapper
import app.cart.model.CartDomainModel
import cartlist.CartItem

/**
 * Maps the given [CartDomainModel] into List<CartItem>. It applies the section mappers
 * in order, followed by the delegate.
 */
class CheckoutSectionsMapper(
    private val delegate: ObjectMapper<List<CartItem>, CartDomainModel>,
    private val rbRedemptionSectionMapper: RedemptionSectionMapper,
    private val rbShipmentRestrictionSectionMapper: ShipmentRestrictionSectionMapper,
    private val rbIsCheckoutDisableSectionMapper: CheckoutDisabledSectionMapper
) : ObjectMapper<List<CartItem>, CartDomainModel> {
    override fun map(origin: CartDomainModel): List<CartItem> {
        // Sections come first in a fixed order: redemption, shipment restriction, checkout
        // disabled. Each adds at most one item.
        val sections = rbRedemptionSectionMapper.map(origin) +
            rbShipmentRestrictionSectionMapper.map(origin) +
            rbIsCheckoutDisableSectionMapper.map(origin)

        // Delegate items always follow the section items.
        return sections + delegate.map(origin)
    }
}
