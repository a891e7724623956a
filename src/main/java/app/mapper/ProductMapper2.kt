/*
 * Converts a network-layer NetworkProduct into the app's Product model. The public map method
 * fills Product.create argument by argument. It hands nested parts to private helpers for price,
 * sizes, pictures, colors, reward and size attributes, and it appends whatever the injected
 * customMapper returns for the whole product. The helpers keep no state and are reached only
 * through map, so each call builds new lists from its input alone. Nullable network lists become
 * empty lists, while a missing reward or missing size attributes stay null.
 */
package app.mapper

import app.core.mapper.ObjectListMapper
import app.core.mapper.ObjectMapper
import app.rewards.Product
import app.rewards.ProductColor
import app.rewards.ProductPicture
import app.rewards.ProductPrice
import app.rewards.ProductRating
import app.rewards.ProductSize
import app.rewards.RewardDetails
import app.rewards.SizeAttributes
import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.data.network.api.product.models.NetworkProductColor
import com.obvador.app.platform.data.network.api.product.models.NetworkProductPicture
import com.obvador.app.platform.data.network.api.product.models.NetworkProductSize
import com.obvador.app.platform.data.network.api.product.models.NetworkProductSizeAttributes
import com.obvador.app.platform.data.network.api.product.models.NetworkRewardDetails
import java.io.Serializable
import javax.inject.Inject

/**
 * customMapper receives the entire NetworkProduct, and its result becomes the final argument of
 * Product.create.
 */
class ProductMapper2 @Inject constructor(private val customMapper: ObjectListMapper<Serializable, NetworkProduct>) :
    ObjectMapper<Product, NetworkProduct> {

    /**
     * Copies each network color into a ProductColor in input order. A null input returns an empty
     * list rather than null, so map always passes a non-null color list.
     */
    private fun mapColors(networkProductColors: List<NetworkProductColor>?): List<ProductColor> {
        val colors = mutableListOf<ProductColor>()
        if (networkProductColors != null) {
            for (color in networkProductColors) {
                colors.add(
                    ProductColor.create(
                        color.id,
                        color.productID,
                        color.title,
                        color.imageUrl,
                        color.shortTitle,
                        color.externalID,
                        color.sortIndex,
                        color.thumbnailUrl,
                        color.titleProduct,
                        color.price,
                        color.specialPrice,
                        color.hexCode
                    )
                )
            }
        }
        return colors
    }

    /**
     * Uses the same rule as mapColors: pictures keep their input order, and a null list becomes an
     * empty list.
     */
    private fun mapPictures(networkProductPictures: List<NetworkProductPicture>?): List<ProductPicture> {
        val pictures = mutableListOf<ProductPicture>()
        if (networkProductPictures != null) {
            for (picture in networkProductPictures) {
                pictures.add(
                    ProductPicture.create(
                        picture.id,
                        picture.pictureID,
                        picture.sortIndex,
                        picture.url,
                        picture.width,
                        picture.height,
                        picture.thumbnailUrl,
                        picture.thumbnailWidth,
                        picture.thumbnailHeight
                    )
                )
            }
        }
        return pictures
    }

    /**
     * The product-level price uses the five-argument ProductPrice.create, which also carries the
     * price range and the special price range.
     */
    private fun mapPrice(networkProduct: NetworkProduct): ProductPrice {
        return ProductPrice.create(
            networkProduct.price,
            networkProduct.specialPrice,
            networkProduct.isClearance,
            networkProduct.priceRange,
            networkProduct.specialPriceRange
        )
    }

    /**
     * Size-level prices use the three-argument ProductPrice.create, so no ranges are passed for a
     * single size.
     */
    private fun mapSizePrice(networkProductSize: NetworkProductSize): ProductPrice {
        return ProductPrice.create(
            networkProductSize.price,
            networkProductSize.specialPrice,
            networkProductSize.isClearance
        )
    }

    /**
     * Each size receives its raw price, special price and clearance flag directly, and receives
     * them again bundled by mapSizePrice, together with optional attributes. A null list yields an
     * empty list.
     */
    private fun mapSizes(networkProductSizes: List<NetworkProductSize>?): List<ProductSize> {
        val sizes = mutableListOf<ProductSize>()
        if (networkProductSizes != null) {
            for (size in networkProductSizes) {
                sizes.add(
                    ProductSize.create(
                        size.id,
                        size.size,
                        size.sku,
                        size.quantity,
                        size.price,
                        size.specialPrice,
                        size.isClearance,
                        size.sortIndex,
                        size.ean,
                        mapSizeAttributes(size.sizeAttributes),
                        mapSizePrice(size)
                    )
                )
            }
        }
        return sizes
    }

    /**
     * A missing reward maps to null instead of an empty RewardDetails, so the product's reward is
     * null whenever the network reward is.
     */
    private fun mapReward(networkRewardDetails: NetworkRewardDetails?): RewardDetails? {
        return if (networkRewardDetails != null) RewardDetails.create(
            networkRewardDetails.code,
            networkRewardDetails.title,
            networkRewardDetails.pricePerUnit
        ) else null
    }

    private fun mapSizeAttributes(networkProductSizeAttributes: NetworkProductSizeAttributes?): SizeAttributes? {
        // Attributes are built only when the network object exists and isEmpty is false. In that
        // case attributeId and optionId are asserted with !!, so a non-empty object missing either
        // value throws NullPointerException. A null or empty object returns null.
        val sizeAttributes: SizeAttributes? = if (networkProductSizeAttributes != null && !networkProductSizeAttributes.isEmpty) {
            SizeAttributes(networkProductSizeAttributes.attributeId!!, networkProductSizeAttributes.optionId!!)
        } else {
            null
        }
        return sizeAttributes
    }


    /**
     * colorGroupID falls back to externalID when it is null, and the raw colorGroupID is also
     * passed unchanged in the next argument. For example, a null colorGroupID with externalID "A1"
     * passes "A1" and then null. Rating and numberOfReviews are combined into one ProductRating.
     */
    override fun map(origin: NetworkProduct): Product {
        return Product.create(
            origin.id,
            origin.title,
            origin.brand,
            origin.body,
            origin.sizeGuide,
            mapPrice(origin),
            ProductRating.create(origin.rating, origin.numberOfReviews),
            origin.url,
            origin.videoUrl,
            origin.thumbnailUrl,
            origin.isFavourite,
            mapSizes(origin.productSizes),
            mapPictures(origin.productPictures),
            mapColors(origin.productColors),
            origin.relatedProductIDs,
            origin.relatedExternalProductIDs,
            mapReward(origin.reward),
            origin.externalID,
            origin.colorGroupID ?: origin.externalID,
            origin.colorGroupID,
            origin.productURL,
            origin.color,
            origin.promotion,
            origin.hasMoreColors,
            origin.promotionIsExpanded,
            origin.isBadge,
            origin.description,
            origin.isInStock,
            customMapper.map(origin)
        )
    }

}
