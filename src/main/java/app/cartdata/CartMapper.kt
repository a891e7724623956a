/*
 * Assembles RbCartCustomData from a raw custom-data map plus a separately supplied network price,
 * handing each nested part to an injected mapper. Redemptions, the promotional product, shipping
 * details and the restricted-products flag are read from the map. The cart-level discount comes
 * only from the discount argument.
 */
package app.cartdata

import app.cart2.RbCartCustomData
import app.core.extensions.getBoolean
import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import app.core.maps.getMap
import app.models.Price
import com.obvador.app.client.domain.cart.model.RbCartCustomDataPromotionalProduct
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCartPrice

/**
 * Maps the cart custom data into a [RbCartCustomData] model
 *
 * @property cartCustomDataPromotionalProductMapper A promotional product mapper
 */
class CartMapper(
    private val cartCustomDataPromotionalProductMapper: ObjectMapper<RbCartCustomDataPromotionalProduct, Map<String, Any>>,
    private val appliedRedemptionsMapper: AppliedRedemptionsMapper,
    private val networkToDomainCartPriceMapper: ListObjectMapper<Price.DiscountInfo, NetworkCartPrice?>,
    private val rbCustomCartShippingDetailsMapper: ShippingDetailsMapper,
    private val rbRbCustomCartDisplayMessagesMapper: RestrictedProductsChecker
) {

    companion object {
        const val IS_CHECKOUT_DISABLED = "isCheckoutDisabled"
    }

    /**
     * discount may be null and is passed unchanged to the price mapper. promotionalProduct uses
     * only the first list entry; a missing, non-list or empty value gives null, and a missing
     * shippingDetails map also gives null.
     */
    fun mapCart(
        origin: Map<String, Any?>,
        discount: NetworkCartPrice?
    ): RbCartCustomData =
        RbCartCustomData(
            isJallaNix = origin.getBoolean("isJallaNix"),
            isKlarna = origin.getBoolean("isKlarna"),
            appliedRedemptions = appliedRedemptionsMapper.mapAppliedRedemptions(origin),
            cartLevelDiscount = networkToDomainCartPriceMapper.map(discount),
            promotionalProduct = (origin.getOrDefault("promotionalProducts", null) as? List<Map<String, Any>>)
                ?.takeIf { it.isNotEmpty() }
                ?.let { cartCustomDataPromotionalProductMapper.map(it[0]) },
            shippingDetails = origin.getMap<String, Any>("shippingDetails", null)?.let { shippingDetails ->
                rbCustomCartShippingDetailsMapper.map(shippingDetails)
            },
            hadProductsWithShipmentRestrictions =
                rbRbCustomCartDisplayMessagesMapper.hasRestrictedProductsRemoved(origin),
            isCheckoutDisabled = origin.getBoolean(IS_CHECKOUT_DISABLED),
        )
}
