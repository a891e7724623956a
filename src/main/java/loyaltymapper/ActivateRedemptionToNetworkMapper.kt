/*
 * Builds the activate-redemption network request from the domain info, renaming fields on the way.
 */
package loyaltymapper

import com.obvador.app.client.data.loyalty.model.RbActivateRedemptionRequest
import loyaltydomain.ActivateRedemptionInfo

class ActivateRedemptionToNetworkMapper {

    /**
     * userId is sent as the customer email, and customerId as the external id.
     */
    operator fun invoke(origin: ActivateRedemptionInfo) = RbActivateRedemptionRequest(
        redemptionOptionId = origin.redemptionCode,
        customerEmail = origin.userId,
        customExternalId = origin.customerId,
        cartId = origin.cartId
    )
}
