/*
 * Declares a source that exposes a Flow of integer counts keyed by DeepLink.
 */
package account.usecases

import deeplink3.DeepLink
import kotlinx.coroutines.flow.Flow

interface ItemCountsSource {
    operator fun invoke(): Flow<Map<DeepLink, Int>>
}
