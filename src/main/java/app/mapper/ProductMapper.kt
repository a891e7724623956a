/*
 * Converts a domain Product into the network NetworkProduct. map copies the scalar fields and
 * flattens the price and discount objects into separate fields. It hands sizes, pictures, colors
 * and reward details to private helpers, and each helper builds fresh network objects on every
 * call. The helpers hold no state. tagIds and tagNames are passed through as they are.
 */
package app.mapper

import app.core.mapper.ObjectMapper
import app.rewards.Product
import app.rewards.ProductColor
import app.rewards.ProductPicture
import app.rewards.ProductSize
import app.rewards.RewardDetails
import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.data.network.api.product.models.NetworkProductColor
import com.obvador.app.platform.data.network.api.product.models.NetworkProductPicture
import com.obvador.app.platform.data.network.api.product.models.NetworkProductSize
import com.obvador.app.platform.data.network.api.product.models.NetworkRewardDetails
import javax.inject.Inject

/**
 * The type parameters are ordered target first and source second, so map takes a Product and
 * returns a NetworkProduct.
 */
class ProductMapper @Inject constructor() : ObjectMapper<NetworkProduct, Product> {

    /**
     * A null color list gives an empty list. Each color becomes a new NetworkProductColor, with
     * its properties set after construction. Some names change in case, for example productId
     * becomes productID and externalId becomes externalID. The list type allows null, but no null
     * is ever added.
     */
    private fun mapColors(productColors: List<ProductColor>?): List<NetworkProductColor?> {
        return ArrayList<NetworkProductColor?>()
            .apply {
                productColors?.forEach { authorizedProductColor ->
                    add(
                        NetworkProductColor().apply {
                            id = authorizedProductColor.id
                            productID = authorizedProductColor.productId
                            title = authorizedProductColor.title
                            imageUrl = authorizedProductColor.imageUrl
                            shortTitle = authorizedProductColor.shortTitle
                            externalID = authorizedProductColor.externalId
                            sortIndex = authorizedProductColor.sortIndex
                            thumbnailUrl = authorizedProductColor.thumbnailUrl
                            titleProduct = authorizedProductColor.titleProduct
                            price = authorizedProductColor.price
                            specialPrice = authorizedProductColor.specialPrice
                            hexCode = authorizedProductColor.hexCode
                        }
                    )
                }
            }
    }

    /**
     * Follows the same pattern as mapColors. A null picture list gives an empty list, and
     * pictureId is stored as pictureID. The thumbnail dimensions are copied separately from the
     * full-size width and height.
     */
    private fun mapPictures(productPictures: List<ProductPicture>?): List<NetworkProductPicture?> {
        return ArrayList<NetworkProductPicture?>().apply {
            productPictures?.forEach { authorizedProductPicture ->
                add(
                    NetworkProductPicture().apply {
                        id = authorizedProductPicture.id
                        pictureID = authorizedProductPicture.pictureId
                        sortIndex = authorizedProductPicture.sortIndex
                        url = authorizedProductPicture.url
                        width = authorizedProductPicture.width
                        height = authorizedProductPicture.height
                        thumbnailUrl = authorizedProductPicture.thumbnailUrl
                        thumbnailWidth = authorizedProductPicture.thumbnailWidth
                        thumbnailHeight = authorizedProductPicture.thumbnailHeight
                    }
                )
            }
        }
    }

    /**
     * The result is built as a list of non-null sizes and returned under the nullable element
     * type. deliveryTypes is always set to null. A null size list gives an empty list.
     */
    private fun mapSizes(productSizes: List<ProductSize>?): List<NetworkProductSize?> {
        return ArrayList<NetworkProductSize>().apply {
            productSizes?.forEach { authorizedProductSize ->
                add(
                    NetworkProductSize(
                        id = authorizedProductSize.id,
                        title = authorizedProductSize.title,
                        subtitle = authorizedProductSize.subtitle,
                        sortIndex = authorizedProductSize.sortIndex,
                        quantity = authorizedProductSize.quantity,
                        externalID = authorizedProductSize.externalId,
                        price = authorizedProductSize.price,
                        specialPrice = authorizedProductSize.specialPrice,
                        isAvailable = authorizedProductSize.isAvailable,
                        deliveryTypes = null
                    )
                )
            }
        }
    }

    /**
     * Null reward details stay null rather than becoming an empty object. Only code, title and
     * pricePerUnit are copied.
     */
    private fun mapRewardDetails(rewardDetails: RewardDetails?): NetworkRewardDetails? {
        return rewardDetails?.let {
            NetworkRewardDetails().apply {
                code = it.code
                title = it.title
                pricePerUnit = it.pricePerUnit
            }
        }
    }

    /**
     * Named arguments, so the order here does not matter. price.value and the discount's five
     * fields are flattened. For example, a discount with amount 5 and percent 10 becomes
     * discountAmount 5 and discountPercent 10. The domain flags isAvailable, isVisible and
     * isPurchasable map to the isProduct-prefixed fields.
     */
    override fun map(origin: Product): NetworkProduct {
        return NetworkProduct(
            id = origin.id,
            name = origin.name,
            brand = origin.brand,
            articleNumber = origin.articleNumber,
            sku = origin.sku,
            price = origin.price.value,
            discountAmount = origin.discount.amount,
            discountPercent = origin.discount.percent,
            discountCurrency = origin.discount.currency,
            discountLabel = origin.discount.label,
            discountIsActive = origin.discount.isActive,
            imageUrl = origin.imageUrl,
            thumbnailUrl = origin.thumbnailUrl,
            description = origin.description,
            isNew = origin.isNew,
            sizes = mapSizes(origin.sizes),
            pictureList = mapPictures(origin.pictures),
            colors = mapColors(origin.colors),
            tagIds = origin.tagIds,
            tagNames = origin.tagNames,
            rewardDetails = mapRewardDetails(origin.rewardDetails),
            category = origin.category,
            subcategory = origin.subcategory,
            brandCode = origin.brandCode,
            season = origin.season,
            isProductAvailable = origin.isAvailable,
            isProductVisible = origin.isVisible,
            isProductPurchasable = origin.isPurchasable,
            material = origin.material,
            isSale = origin.isSale
        )
    }
}
