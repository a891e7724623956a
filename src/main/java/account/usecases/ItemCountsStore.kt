/*
 * Holds counts keyed by DeepLink in a StateFlow that starts empty, and invoke exposes that
 * StateFlow typed as a plain Flow.
 */
package account.usecases

import deeplink3.DeepLink
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow

class ItemCountsStore : ItemCountsSource {

    private val itemCounts: MutableStateFlow<Map<DeepLink, Int>> = MutableStateFlow(emptyMap())

    override fun invoke(): Flow<Map<DeepLink, Int>> = itemCounts
}
