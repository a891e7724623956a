/*
 * Provides the mapper from an optional NetworkListingPrice to a Price. The declared input is
 * nullable while the output is not, and each invoke returns a new NetworkToDomainPricingMapper
 * without any scope lookups.
 */
package app.di.productlist

import app.mapper3.NetworkToDomainPricingMapper
import app.core.mapper.ObjectMapper
import app.models.Price
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListingPrice
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ListingPriceMapperFactory : Function2<Scope, ParametersHolder, ObjectMapper<Price, NetworkListingPrice?>> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ObjectMapper<Price, NetworkListingPrice?> {
        return NetworkToDomainPricingMapper()
    }
}
