/*
 * Passes the given customer id to the repository's saveCustomerId, returning nothing.
 */
package loyalty.usecase

import loyalty.LoyaltyRepository

class ResetLoyaltyCustomer(private val loyaltyRepository: LoyaltyRepository) {
    fun reset(customerId: String) {
        loyaltyRepository.saveCustomerId(customerId)
    }
}
