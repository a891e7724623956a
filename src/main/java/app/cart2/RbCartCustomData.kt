/*
 * Groups cart-level custom data: two boolean flags, promotional product, cart discount, applied
 * and available redemptions, shipping details and checkout state; redemptions default to empty and
 * shipping details to null.
 */
package app.cart2

import app.models.Price
import app.redemption.Redemption
import com.obvador.app.client.domain.cart.model.RbCartCustomDataPromotionalProduct

data class RbCartCustomData(
  val isJallaNix: Boolean,
  val isKlarna: Boolean,
  val promotionalProduct: RbCartCustomDataPromotionalProduct?,
  val cartLevelDiscount: Price.DiscountInfo,
  val appliedRedemptions: List<RbAppliedRedemption>,
  val redemptions: List<Redemption> = emptyList(),
  val shippingDetails: RbCartCustomDataShippingDetails? = null,
  val hadProductsWithShipmentRestrictions: Boolean?,
  val isCheckoutDisabled: Boolean
)
