/*
 * Contract for producing a store-hours View from a context, a parent, a Calendar and a
 * StoreHourListener.
 */
package app.store

import android.content.Context
import android.view.View
import android.view.ViewGroup
import storelist.StoreHourListener
import java.util.Calendar

interface StoreHourViewFactory {
    fun createStoreHourView(
        context: Context,
        parent: ViewGroup,
        calendar: Calendar,
        storeHour: StoreHourListener
    ): View
}
