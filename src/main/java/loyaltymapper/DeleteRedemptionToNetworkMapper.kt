/*
 * Builds the remove-redemption network request from the domain info; both fields keep their names.
 */
package loyaltymapper

import com.obvador.app.client.data.loyalty.model.RbRemoveRedemptionRequest
import loyaltydomain.RemoveRedemptionInfo

class DeleteRedemptionToNetworkMapper {

    operator fun invoke(origin: RemoveRedemptionInfo) = RbRemoveRedemptionRequest(
        cartId = origin.cartId,
        priceAdjustmentId = origin.priceAdjustmentId
    )
}
