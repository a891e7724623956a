package app.di8

import app.core.mapper.ObjectMapper
import checkout.mapping.VoucherMapper
import checkout.model.Promotion
import checkout.model.Voucher
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkPromotion
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkVoucher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Provides a [VoucherMapper] between [NetworkVoucher] and [Voucher].
 */
internal val VoucherPairMapperFactory: (Scope, ParametersHolder) -> ObjectMapper<Voucher, NetworkVoucher> =
    { scope: Scope, _: ParametersHolder ->
        val promoMapper = scope.get<ObjectMapper<List<Promotion>, List<NetworkPromotion>>>(
            qualifier = named("ListNetworkToDomainPromotionMapperName")
        )
        val customMapper = scope.get<ObjectMapper<Map<String, Any?>, Any?>>(
            qualifier = named("VoucherCustomMapToAnyMapperName")
        )
        VoucherMapper(
            decoder = promoMapper,
            encoder = customMapper
        )
    }
