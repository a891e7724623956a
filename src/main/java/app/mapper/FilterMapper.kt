package app.mapper

import app.rewards.Filter
import com.obvador.app.platform.data.network.api.product.models.NetworkFilter

/**
 * Turns the backend's product list filter into the domain's.
 */
interface FilterMapper {
    fun toDomainFilter(networkFilter: NetworkFilter): Filter
}
