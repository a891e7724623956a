package app.di.productlist

import app.mapper3.NetworkToDomainPricingMapper
import app.core.mapper.ObjectMapper
import app.models.Price
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListingPrice

/**
 * Builds a NetworkToDomainPricingMapper between NetworkListingPrice and Price and reads no entries
 * from p1.
 */
internal object ListingPriceMapperFactory : if0.p_2<vj0.a_2, sj0.a_2, ObjectMapper<Price, NetworkListingPrice>> {
    override fun invoke(p1: vj0.a_2, p2: sj0.a_2): ObjectMapper<Price, NetworkListingPrice> {
        return NetworkToDomainPricingMapper()
    }
}
