/*
 * Serializable linked promotion record in which only calloutMessage and currency are required and
 * every other field may be null.
 */
package app.cart2

import java.io.Serializable

data class RbCartCustomDataLinkedPromotion(
  val calloutMessage: String,
  val currency: String,
  val details: String?,
  val discountedProductsLink: String?,
  val endDate: String?,
  val id: String?,
  val image: String?,
  val name: String?,
  val startDate: String?
) : Serializable
