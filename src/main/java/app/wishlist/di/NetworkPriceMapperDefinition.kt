/*
 * Koin definition building a NetworkPriceMapper, which produces Price.DiscountInfo from a nullable
 * NetworkPrice, without resolving any dependencies or parameters.
 */
package app.wishlist.di

import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkPrice
import app.core.mapper.ObjectMapper
import app.models.Price
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import wishlist.mapper.NetworkPriceMapper

internal val NetworkPriceMapperDefinition: Scope.(ParametersHolder) -> ObjectMapper<Price.DiscountInfo, NetworkPrice?> = {
    NetworkPriceMapper()
}
