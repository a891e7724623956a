package app.di8

import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectMapper
import app.cart.model.Promotion
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkPromotion
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Provides a mapper between a list of [NetworkPromotion] and a list of
 * [Promotion].
 */
internal val PromotionListMapperFactory: (Scope, ParametersHolder) -> ObjectMapper<List<Promotion>, List<NetworkPromotion>?> =
    { scope: Scope, _: ParametersHolder ->
        val promotionMapper = scope.get<ObjectMapper<Promotion, NetworkPromotion>>(
            qualifier = named("NetworkToDomainPromotionMapperName")
        )
        NullableListMapper(
            mapper = promotionMapper
        )
    }
