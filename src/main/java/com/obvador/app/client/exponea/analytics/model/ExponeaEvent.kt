/*
 * A sealed hierarchy lets callers handle both Exponea event kinds exhaustively in a when.
 */
package com.obvador.app.client.exponea.analytics.model

import androidx.annotation.Keep
import com.exponea.sdk.models.PropertiesList
import com.exponea.sdk.models.PurchasedItem

/**
 * Representation of exponea events.
 */
@Keep
internal sealed class ExponeaEvent {
    /**
     * Order events carry only purchased items and no event name.
     */
    data class OrderEvent(val purchasedItems: List<PurchasedItem>): ExponeaEvent()
    data class CustomEvent(val name: String, val properties: PropertiesList): ExponeaEvent()
}
