package prompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.application.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet shown once the notification permission is granted: tells the user that
 * notifications are on, and closes on its button.
 */
class NotificationSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.notification_sheet, container, false).also { view ->
            view.requireViewById<Button>(R.id.notification_sheet_button).setOnClickListener { dismiss() }
        }
}
