/*
 * Builds a domain wishlist variant from a network variant, replacing missing strings and lists
 * with empty values. Stock, price and custom data are delegated to injected mappers. The price
 * used is the entry keyed by the current country's code.
 */
package wishlist.mapper

import app.core.mapper.ObjectMapper
import app.country3.CountryConfigSource
import app.models.Price
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkStock
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkPrice
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistVariant
import formmodel.DomainStock
import wishlist.domain.DomainWishlistVariant

internal class NetworkVariantToDomainMapper(
    private val getCurrentCountryConfig: CountryConfigSource,
    private val networkToDomainStockMapper: ObjectMapper<DomainStock, NetworkStock?>,
    private val networkToDomainPriceMapper: ObjectMapper<Price.DiscountInfo, NetworkPrice?>,
    private val customDataMapper: ObjectMapper<Any, Map<String, Any>>
) : ObjectMapper<DomainWishlistVariant, NetworkWishlistVariant> {

    /**
     * formIds keeps only forms that have an id, in the iteration order of the forms map. When no
     * price is stored under the current country code, the price mapper is given null.
     */
    override fun map(origin: NetworkWishlistVariant): DomainWishlistVariant {
        return DomainWishlistVariant(
            id = origin.id ?: "",
            listingId = origin.listingId ?: "",
            formIds = origin.forms?.mapNotNull { (_, form) -> form.id } ?: emptyList(),
            stock = networkToDomainStockMapper.map(origin.stock),
            images = origin.images?.default ?: emptyList(),
            name = origin.name ?: "",
            price = networkToDomainPriceMapper.map(origin.prices?.get(getCurrentCountryConfig()?.countryCode)),
            customData = origin.customData?.let { customDataMapper.map(it) }
        )
    }

}
