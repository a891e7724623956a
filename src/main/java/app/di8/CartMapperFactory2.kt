package app.di8

import app.core.mapper.ObjectMapper
import app.result2.Result
import app.result2.ResultMapper
import app.cart.model.CartDomainModel
import app.cart.model.StockStatus
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCart
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Provides a [ResultMapper] that maps the cart data of a [Result] and keeps its [StockStatus] error.
 */
val CartMapperFactory2: (Scope, ParametersHolder) -> ObjectMapper<Result<CartDomainModel, StockStatus>, Result<NetworkCart, StockStatus>> =
    { scope: Scope, _: ParametersHolder ->
        val networkToDomainCartMapper = scope.get<ObjectMapper<CartDomainModel, NetworkCart>>(
            qualifier = named(networkToDomainCartMapperName)
        )
        ResultMapper(
            objectMapper = networkToDomainCartMapper
        )
    }
