/*
 * Implements CheckoutSource with a CheckoutApi and a WishlistError ResultWrapper, and has no class
 * body.
 */
package app.checkout2

import app.data.repository.ResultWrapper
import app.result2.WishlistError
import com.obvador.platform.component.checkout.data.datasource.network.api.CheckoutApi

internal class CheckoutRemoteSource(
    private val checkoutApi: CheckoutApi,
    private val poqResultMapper: ResultWrapper<WishlistError>
) : CheckoutSource
