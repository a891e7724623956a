package com.obvador.app.client.domain.cart.model

import androidx.annotation.Keep
import app.cart2.RbCartCustomDataBonusProduct
import app.cart2.RbCartCustomDataLinkedPromotion
import java.io.Serializable

/**
 * Promotional product of the cart custom data.
 */
@Keep
data class RbCartCustomDataPromotionalProduct(

    val linkedPromotion: RbCartCustomDataLinkedPromotion,

    val bonusProducts: List<RbCartCustomDataBonusProduct>,

    val couponCode: String,

    val id: String,

    val maxBonusItems: Int,

    val promotionId: String

): Serializable
