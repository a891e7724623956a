package prompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.application.R
import cartdata.CartRepository
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

/**
 * Bottom sheet that asks the user to turn notifications on: its button asks for the permission
 * and closes the sheet.
 */
class NotificationSheet : BottomSheetDialogFragment() {

    private val notificationController: CartRepository by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.notification_sheet, container, false).also { view ->
            view.requireViewById<Button>(R.id.notification_sheet_button).setOnClickListener {
                notificationController.requestPermission()
                dismiss()
            }
        }
}
