package app.di8

import app.core.mapper.ObjectMapper
import checkout.mapping.AddVoucherRequestMapper
import app.cart.model.AddVoucherRequest
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddVoucherRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Provides an [AddVoucherRequestMapper] between [NetworkAddVoucherRequest] and [AddVoucherRequest].
 */
internal val AddVoucherRequestMapperFactory: (Scope, ParametersHolder) -> ObjectMapper<NetworkAddVoucherRequest, AddVoucherRequest> =
    { scope: Scope, _: ParametersHolder ->
        val mapMapper = scope.get<ObjectMapper<Map<String, Any>, Any>>(
            qualifier = named("AddVoucherCustomAnyToMapMapperName")
        )
        AddVoucherRequestMapper(
            customDataMapper = mapMapper
        )
    }
