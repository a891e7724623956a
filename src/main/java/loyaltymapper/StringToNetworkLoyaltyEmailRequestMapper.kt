/*
 * Wraps a plain email string in a NetworkLoyaltyEmailRequest.
 */
package loyaltymapper

import com.obvador.app.client.data.loyalty.model.NetworkLoyaltyEmailRequest

class StringToNetworkLoyaltyEmailRequestMapper {

    operator fun invoke(email: String) = NetworkLoyaltyEmailRequest(email)
}
