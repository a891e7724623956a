/*
 * Content block with a logout button. Bind sets the button label from the block title when one is
 * present and attaches a click handler that shows a confirmation dialog. Confirming runs the
 * injected logout use case and then navigates back to home, while declining does nothing.
 * Navigation casts the context to Activity, so the block needs an Activity context.
 */
package app.view.blocks

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.application.LayoutIds
import application.NavigatorUtils.getNavigator
import application.R
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import dialogs.DialogHelper
import logout.LogoutUseCase

class LogoutBlockView(
  context: Context,
  parent: ViewGroup,
  private val logoutUseCase: LogoutUseCase
) : contentblock.ContentBlockView(context) {

  private lateinit var logoutButton: Button

  init {
    inflateLayout(context, LayoutIds.logoutBlock, parent)
    bindButton()
  }

  override fun bind(uiContentBlock: UIContentBlock) {
    super.bind(uiContentBlock)
    uiContentBlock.title
        ?.apply { logoutButton.text = uiContentBlock.title }
    // Setting the listener on each bind replaces the previous one instead of stacking handlers.
    logoutButton.setOnClickListener { onLogoutClicked(it) }
  }

  private fun navigateAway() {
    getNavigator(context as Activity)
        .goBackToHome(context)
  }

  private fun bindButton() {
    logoutButton = view.findViewById<Button>(R.id.content_block_logout_button)!!
  }

  private fun onLogoutClicked(view: View) {
    DialogHelper.showConfirmation(
        context,
        R.string.logout_dialog_title,
        R.string.logout_dialog_message,
        R.string.logout_dialog_positive,
        R.string.logout_dialog_negative,
        object : DialogHelper.DialogListener {
          override fun onPositive(
            dialogInterface: DialogInterface,
            which: Int
          ) {
            // The logout is started before navigation leaves this screen.
            logoutUseCase.execute()
            navigateAway()
          }

          override fun onNegative(
            dialogInterface: DialogInterface,
            which: Int
          ) {

          }
        }
    )
  }
}
