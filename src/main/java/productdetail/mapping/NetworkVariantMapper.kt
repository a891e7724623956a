/*
 * Builds a domain Variant from a network variant by handing most fields to injected mappers.
 * Missing id, listingId and name become empty strings, video comes from meta, and customData is
 * only mapped when present. Prices are mapped twice: once as the full map of prices, and once as a
 * single price picked by the current country code.
 */
package productdetail.mapping

import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import app.country3.CountryConfigSource
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkImages
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkPrice
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkVariant
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkStock
import app.models.Price
import productdomain.Variant
import formmodel.DomainStock

/**
 * Each dependency handles one field. The country source is read on every map call, so the chosen
 * price follows the country in effect when mapping runs, not when the mapper is built.
 */
class NetworkVariantMapper(
    private val networkMapToDomainListFormMapper: ListObjectMapper<List<String>, Map<String, NetworkForm>?>,
    private val networkToDomainListImagesMapper: ListObjectMapper<List<String>, NetworkImages?>,
    private val networkToDomainProductDetailPriceMapper: ListObjectMapper<Map<String, Price.DiscountInfo>, Map<String, NetworkPrice>?>,
    private val networkToDomainStockMapper: ObjectMapper<DomainStock, NetworkStock?>,
    private val customDataMapper: ObjectMapper<Any?, Map<String, Any>>,
    private val networkToDomainPriceMapper: PriceMapper,
    private val getCurrentCountryConfig: CountryConfigSource
) : ObjectMapper<Variant, NetworkVariant> {

    override fun map(origin: NetworkVariant): Variant {
        // Inside with(origin), names such as id, forms, prices and stock refer to the
        // NetworkVariant's properties.
        return with(origin) {
            // For price, a missing country config, country code, prices map or matching entry
            // passes null to the PriceMapper; DefaultPriceMapper then returns SinglePrice(0f).
            Variant(
                variantId = id.orEmpty(),
                listingId = listingId.orEmpty(),
                name = name.orEmpty(),
                formIds = networkMapToDomainListFormMapper.map(forms),
                images = networkToDomainListImagesMapper.map(images),
                video = meta?.videoURL,
                prices = networkToDomainProductDetailPriceMapper.map(prices),
                price = networkToDomainPriceMapper.toPrice(prices?.get(getCurrentCountryConfig()?.countryCode)),
                stock = networkToDomainStockMapper.map(stock),
                customData = customData?.let(customDataMapper::map)
            )
        }
    }
}
