package loyalty.usecase

import repository.LoyaltyRepository

class ResetLoyaltyCustomer(private val loyaltyRepository: LoyaltyRepository) {
    /**
     * Passes straight to the repository; no authentication or user is read.
     */
    fun reset(customerId: String) {
        loyaltyRepository.reset(customerId)
    }
}
