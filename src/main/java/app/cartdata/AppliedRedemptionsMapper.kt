/*
 * Builds RbAppliedRedemption models from the redemption list in cart custom data, filling in
 * defaults for absent or mistyped fields.
 */
package app.cartdata

import app.cart2.RbAppliedRedemption

class AppliedRedemptionsMapper {

    fun mapAppliedRedemptions(origin: Map<String, Any?>): List<RbAppliedRedemption> {
        // A missing key or a value that is not a list gives an empty list. pointsToRedeem is kept
        // only when it is boxed as a Double, so an Int 500 maps to 0.0.
        return origin.takeIf { it.containsKey("yotpoRedemptions") }
            ?.let { it["yotpoRedemptions"] as? List<Map<String, Any?>> }
            ?.map { redemption ->
                RbAppliedRedemption(
                    priceAdjustmentId = (redemption["price_adjustment_id"] as? String) ?: "",
                    redemptionId = (redemption["redemptionId"] as? String) ?: "",
                    text = (redemption["itemText"] as? String) ?: "",
                    pointsToRedeem = (redemption["pointsToRedeem"] as? Double) ?: 0.0
                )
            }
            ?: emptyList()
    }
}
