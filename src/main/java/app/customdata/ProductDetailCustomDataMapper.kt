package app.customdata

import app.core.mapper.ObjectMapper
import app.models.Price
import app.product.mapper.CyraRoMapper
import productset.RbBelveTo
import productset.RbBelveToVariant
import productset.RbProductBelongsToSet
import productset.RbProductSetPrice
import promotion.badges.PromotionBadgeMapper

/**
 * The client's custom data of a product detail (its "customData" object, as Gson reads it): the
 * "good to know" sections (cyraRo), the products of its set (belveTo), the sets it belongs to
 * (belongsToSet), the set's price and the ingredients. A missing key gives an empty list or null.
 */
class ProductDetailCustomDataMapper(
    private val cyraRoMapper: CyraRoMapper,
    private val promotionBadgeMapper: PromotionBadgeMapper,
) : ObjectMapper<Any?, Map<String, Any>> {

    override fun map(origin: Map<String, Any>): Any = ProductDetailCustomData(
        labels = origin.maps("labels").map { it.toString() },
        imageIds = origin.maps("imageIds").map { it.toString() },
        attributes = cyraRoMapper.mapCyraRo(origin),
        promotions = promotionBadgeMapper.mapPromotionBadges(origin),
        description = origin["description"] as? String,
        belveTo = origin.maps("belveTo").map { it as Map<*, *> }.map { product ->
            RbBelveTo(
                id = product["id"] as? String,
                defaultVariantId = product["defaultVariantId"] as? String,
                variants = product.maps("variants").map { it as Map<*, *> }.map { variant(it) },
            )
        },
        belongsToSet = origin.maps("belongsToSet").map { it as Map<*, *> }.map {
            RbProductBelongsToSet(
                id = it["id"] as? String ?: "",
                listingId = it["listingId"] as? String ?: "",
                name = it["name"] as? String ?: "",
                imageUrl = it["imageUrl"] as? String ?: "",
            )
        },
        productSetPrice = (origin["productSetPrice"] as? Double)?.let {
            RbProductSetPrice(Price.DiscountInfo.SinglePrice(it.toFloat()), origin["productSetPDPSaving"] as? String ?: "")
        },
        setSelectionAvailable = origin["setSelectionAvailable"] as? Boolean ?: false,
        ingredients = origin["ingredients"] as? String,
    )

    private fun variant(origin: Map<*, *>) = RbBelveToVariant(
        variantId = origin["variantId"] as? String,
        listingId = origin["listingId"] as? String,
        name = origin["name"] as? String,
        price = (origin["price"] as? Double)?.let { Price.DiscountInfo.SinglePrice(it.toFloat()) },
        imageUrl = origin["imageUrl"] as? String,
        colourSwatch = origin["colourSwatch"] as? String,
        colourId = origin["colourId"] as? String,
        colourValue = origin["colourValue"] as? String,
        inStock = origin["inStock"] as? Boolean ?: false,
    )

    private fun Map<*, *>.maps(key: String): List<*> = this[key] as? List<*> ?: emptyList<Any>()
}
