/*
 * Converts one network listing into a ProductListing by passing each nested part to an injected
 * mapper. Missing id, productId and name become empty strings, while brand is passed through and
 * may stay null. The reviews, promotions, forms, variant groups and price range are handed to
 * their mappers even when null, because those mappers accept nullable input and set the defaults
 * themselves.
 */
package app.mapper3

import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import app.models.Price
import app.product.model.ProductListing
import app.product.model.Review
import app.product.model.VariantGroup
import selection.Form
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListingPrice
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkReview
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkVariantGroup
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkFormList

class NetworkToDomainListingMapper(
    private val networkToDomainReviewMapper: ObjectMapper<Review, NetworkReview?>,
    private val networkToDomainPromotionsMapper: ListObjectMapper<List<String>, List<String>?>,
    private val networkToDomainFormListMapper: ObjectMapper<List<List<Form>>, List<NetworkFormList>?>,
    private val networkToDomainVariantGroupListMapper: ListObjectMapper<List<VariantGroup>, List<NetworkVariantGroup>?>,
    private val networkToDomainPricingMapper: ObjectMapper<Price, NetworkListingPrice?>,
    private val customDataMapper: ObjectMapper<Any?, Map<String, Any?>?>
) : ObjectMapper<ProductListing, NetworkListing> {

    override fun map(origin: NetworkListing): ProductListing {
        // One promotions mapper serves both badges and messages, so any change to it affects both
        // lists alike. customData is mapped only when present and otherwise stays null.
        return ProductListing(
            id = origin.id.orEmpty(),
            productId = origin.productId.orEmpty(),
            brand = origin.brand,
            name = origin.name.orEmpty(),
            review = networkToDomainReviewMapper.map(origin.reviews),
            badges = networkToDomainPromotionsMapper.map(origin.promotions?.badges),
            messages = networkToDomainPromotionsMapper.map(origin.promotions?.messages),
            forms = networkToDomainFormListMapper.map(origin.forms),
            variantGroups = networkToDomainVariantGroupListMapper.map(origin.variantGroups),
            pricing = networkToDomainPricingMapper.map(origin.priceRange),
            customData = origin.customData?.let { customDataMapper.map(it) }
        )
    }
}
