/*
 * Serializable bonus product record in which only productDescription may be null.
 */
package app.cart2

import java.io.Serializable

data class RbCartCustomDataBonusProduct(
  val link: String,
  val productDescription: String?,
  val productId: String,
  val productName: String,
  val title: String
) : Serializable
