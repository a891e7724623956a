package resources

import app.resources2.ProgressDialogHelper

/**
 * The quantity selector's progress, shown by the activity's [ProgressDialogHelper].
 */
class QuantitySelectorViewModel(
    private val service: ProgressDialogHelper
) : QuantitySelector {

    override fun showMessage(resourceId: Int) = service.showMessage(resourceId)

    override fun dismiss() = service.dismiss()
}
