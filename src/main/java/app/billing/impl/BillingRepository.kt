/*
 * Declares an empty Repository implementation whose optional coroutine dispatcher defaults to
 * null.
 */
package app.billing.impl

import kotlinx.coroutines.CoroutineDispatcher

class BillingRepository(private val dispatcher: CoroutineDispatcher? = null) : Repository {
}
