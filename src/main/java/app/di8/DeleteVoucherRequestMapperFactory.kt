package app.di8

import app.core.mapper.ObjectMapper
import checkout.mapping.DeleteVoucherRequestMapper
import app.cart.model.DeleteVoucherRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkDeleteVoucherRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Provides a [DeleteVoucherRequestMapper] between [NetworkDeleteVoucherRequest] and [DeleteVoucherRequest].
 */
internal val DeleteVoucherRequestMapperFactory: (Scope, ParametersHolder) -> ObjectMapper<NetworkDeleteVoucherRequest, DeleteVoucherRequest> =
    { scope: Scope, _: ParametersHolder ->
        val mapMapper =
            scope.get<ObjectMapper<Map<String, Any>, Any>>(
                qualifier = named("DeleteVoucherCustomAnyToMapMapperName")
            )
        DeleteVoucherRequestMapper(
            customDataMapper = mapMapper
        )
    }
