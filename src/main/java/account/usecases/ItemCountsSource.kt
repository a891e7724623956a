package account.usecases

import deeplink3.DeepLink
import kotlinx.coroutines.flow.f_2

interface ItemCountsSource {
    /**
     * Counts keyed by deep link, delivered as a flow of whole maps.
     */
    operator fun invoke(): f_2<Map<DeepLink, Int>>
}
