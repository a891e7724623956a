package storelist

import android.content.Context
import android.text.format.DateFormat
import androidx.appcompat.widget.AppCompatTextView
import java.util.Calendar

/**
 * One hour slot of a store: shows the calendar's time in the device's format and reports it to the
 * listener when tapped.
 */
class StoreHourView(
    context: Context,
    private val calendar: Calendar,
    private val storeHour: StoreHourListener
) : AppCompatTextView(context) {

    init {
        text = DateFormat.getTimeFormat(context).format(calendar.time)
        setOnClickListener { storeHour.onStoreHourSelected(calendar) }
    }
}
