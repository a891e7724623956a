/*
 * Builds a store-hours view as a new StoreHourView from the context, the calendar and the
 * listener. The parent argument is not passed to that view.
 */
package app.store

import android.content.Context
import android.view.View
import android.view.ViewGroup
import storelist.StoreHourListener
import storelist.StoreHourView
import java.util.Calendar
import javax.inject.Inject

class DefaultStoreHourViewFactory @Inject constructor() : StoreHourViewFactory {
    override fun createStoreHourView(
        context: Context,
        parent: ViewGroup,
        calendar: Calendar,
        storeHour: StoreHourListener
    ): View {
        return StoreHourView(context, calendar, storeHour)
    }
}
