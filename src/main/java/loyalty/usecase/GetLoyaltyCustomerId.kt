/*
 * Reads the stored loyalty customer id, giving an empty string when none.
 */
package loyalty.usecase

import loyalty.LoyaltyRepository

class GetLoyaltyCustomerId(
    private val loyaltyRepository: LoyaltyRepository
) {
    val customerId: String get() = loyaltyRepository.getCustomerId() ?: ""
}
