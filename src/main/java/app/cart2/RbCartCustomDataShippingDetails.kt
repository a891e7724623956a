/*
 * Holds the chosen shipping method name and its total as a Float.
 */
package app.cart2

data class RbCartCustomDataShippingDetails(
  val shippingMethod: String,
  val shippingTotal: Float
)
