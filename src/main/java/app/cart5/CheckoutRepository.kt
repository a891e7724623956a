package app.cart5

import app.cart6.CheckoutRepository as CheckoutRepositoryContract
import app.checkout2.CheckoutSource as CheckoutApiService
import authheaders.AuthenticationHeadersFactory
import app.result2.Mapper
import checkout.mapping.AddressDataContract
import checkout.mapping.AddressMapperContract
import checkout.mapping.CartDataContract
import checkout.mapping.CartItemMapperContract
import checkout.mapping.OrderMapperSource
import checkout.mapping.VoucherDataContract

/**
 * Checkout repository application layer class for calling service to for checkout
 */
internal class CheckoutRepository(
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val checkoutApiService: CheckoutApiService,
    private val poqResultToPoqResultMapper: Mapper,
    private val domainToNetworkGetOrderSummaryRequestMapper: VoucherDataContract,
    private val networkToDomainOrderMapper: OrderMapperSource,
    private val domainToNetworkAddressMapper: AddressMapperContract,
    private val domainToNetworkSetShippingMethodRequestMapper: CartDataContract,
    private val domainToNetworkPlacePayPalOrderRequestMapper: AddressDataContract,
    private val networkToDomainPlaceOrderResponseMapper: CartItemMapperContract,
) : CheckoutRepositoryContract
