/*
 * Holds one applied points redemption with its price adjustment id and display text.
 */
package app.cart2

data class RbAppliedRedemption(
  val priceAdjustmentId: String,
  val redemptionId: String,
  val text: String,
  val pointsToRedeem: Double
)
