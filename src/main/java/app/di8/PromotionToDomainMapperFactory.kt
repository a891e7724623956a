package app.di8

import app.core.mapper.ObjectMapper
import checkout.mapping.PromotionMapper
import app.cart.model.Promotion
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkPromotion
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Provides a [PromotionMapper] between [NetworkPromotion] and
 * [Promotion].
 */
internal val PromotionToDomainMapperFactory: (Scope, ParametersHolder) -> ObjectMapper<Promotion, NetworkPromotion> =
    { scope: Scope, _: ParametersHolder ->
        val mapMapper = scope.get<ObjectMapper<Any, Map<String, Any>>>(
            qualifier = named("PromotionCustomMapToAnyMapperName")
        )
        PromotionMapper(
            customDataMapper = mapMapper
        )
    }
