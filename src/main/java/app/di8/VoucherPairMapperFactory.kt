package app.di8

import app.core.mapper.ObjectMapper
import checkout.mapping.VoucherMapper
import app.cart.model.Promotion
import app.cart.model.Voucher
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
        val customMapper = scope.get<ObjectMapper<Any, Map<String, Any>>>(
            qualifier = named("VoucherCustomMapToAnyMapperName")
        )
        VoucherMapper(
            networkToDomainPromotionMapperList = promoMapper,
            customDataMapper = customMapper
        )
    }
