package app.di8

import app.core.mapper.ObjectMapper
import app.di18.poqErrorMapperName
import app.result2.WishlistError
import checkout.mapping.ThrowableToCartErrorMapper
import app.cart.model.StockStatus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Provides a [ThrowableToCartErrorMapper] between [Throwable] and [StockStatus].
 */
internal val CartErrorMapperFactory: (Scope, ParametersHolder) -> ObjectMapper<StockStatus, Throwable> =
    { scope: Scope, _: ParametersHolder ->
        val networkErrorMapper = scope.get<ObjectMapper<WishlistError, Throwable>>(
            qualifier = named(poqErrorMapperName)
        )
        ThrowableToCartErrorMapper(
            networkThrowableToPoqErrorMapper = networkErrorMapper
        )
    }
