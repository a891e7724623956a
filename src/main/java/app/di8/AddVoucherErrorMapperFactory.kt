package app.di8

import app.core.mapper.ObjectMapper
import app.cart.model.StockStatus
import app.data.repository.PoqResultWrapper as ErrorResultWrapper
import app.data.repository.ResultWrapper as ErrorResultMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Provides an [ErrorResultMapper] for [StockStatus] errors of adding a voucher to the cart.
 */
internal val AddVoucherErrorMapperFactory: (Scope, ParametersHolder) -> ErrorResultMapper<StockStatus> =
    { scope: Scope, _: ParametersHolder ->
        val errorMapper = scope.get<ObjectMapper<StockStatus, Throwable>>(
            qualifier = named("NetworkThrowableToAddVoucherToCartErrorMapperName")
        )
        ErrorResultWrapper(
            poqErrorMapper = errorMapper
        )
    }
