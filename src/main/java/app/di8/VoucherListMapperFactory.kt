package app.di8

import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectMapper
import app.cart.model.Voucher
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkVoucher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Provides a mapper between a list of [NetworkVoucher] and a list of
 * [Voucher].
 */
internal val VoucherListMapperFactory: (Scope, ParametersHolder) -> ObjectMapper<List<Voucher>, List<NetworkVoucher>?> =
    { scope: Scope, _: ParametersHolder ->
        val voucherMapper = scope.get<ObjectMapper<Voucher, NetworkVoucher>>(
            qualifier = named("NetworkToDomainVoucherMapperName")
        )
        NullableListMapper(
            mapper = voucherMapper
        )
    }
