package com.obvador.app.client.presentation.product.notifyme.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import app.image.getLifecycleOwner
import app.image.setBindingVariable
import notifyme.NotifyMeData
import app.notifyme.NotifyMeViewModel
import app.ui.koin.KoinFrameLayout
import com.revolutionbeauty.revolutionbeauty.R
import bs.DialogPresenter
import bs.SnackBarPresenter
import livedata2.observeWithContext
import org.koin.mp.KoinPlatformTools
import validation2.validateAll

/**
 * NotifyMeView is a [KoinFrameLayout] that displays the notify me form and submits it.
 */
class NotifyMeView(context: Context, attrs: AttributeSet?) : KoinFrameLayout(context, attrs) {

    /**
     * View binding used in this class.
     */
    private val binding: ViewDataBinding by lazy(BindingViewProvider(this))

    /**
     * Button that submits the notify me form.
     */
    private val notifyMeButton: Button by lazy(NotifyMeButtonProvider(this))

    /**
     * ViewModel of this class to execute business logic
     */
    private val notifyMeViewModel: NotifyMeViewModel by lazy(NotifyMeViewModelProvider(context))

    /**
     * View to present snack bars
     */
    private val customSnackBar: SnackBarPresenter by lazy(
        KoinPlatformTools.defaultLazyMode(),
        CustomSnackBarProvider(this)
    )

    /**
     * View to present dialogs
     */
    private val customDialog: DialogPresenter by lazy(
        KoinPlatformTools.defaultLazyMode(),
        CustomDialogProvider(this, parameters = ParametersProvider(this))
    )

    /**
     * bindingOf exposes the private binding to the provider classes in this package.
     */
    companion object {
        /**
         * Return the [ViewDataBinding] of the view
         */
        fun bindingOf(view: NotifyMeView): ViewDataBinding = view.binding

        /**
         * When the notify me button is pushed we validate all the fields and submit the result
         */
        private fun onNotifyMeClicked(notifyMeView: NotifyMeView, view: View) {
            // The cast throws ClassCastException if the layout root is not a ViewGroup; the
            // validation result is handed to the view model as is.
            notifyMeView.notifyMeViewModel.submitNotifyMe((notifyMeView.binding.root as ViewGroup).validateAll())
        }
    }

    /**
     * When there is an error we want to display a snack bar with the error message.
     */
    private fun observeErrors() {
        // Each error message appears as a short snack bar anchored on this view.
        notifyMeViewModel.errorMessage.observeWithContext(context) { errorMessage ->
            customSnackBar.showShortSnackBar(this, errorMessage)
        }
    }

    /**
     * Shows a confirmation dialog when the submit event is emitted.
     * @param navigateBack Called when the positive button of the dialog is clicked
     */
    private fun observeSubmitEvent(navigateBack: () -> Unit) {
        notifyMeViewModel.submitEvent.observeWithContext(context) {
            // Not cancelable, so the back button and outside taps cannot dismiss it; the positive
            // button is the only way out and always calls navigateBack.
            customDialog.createBuilder()
                .setCancelable(false)
                .setTitle(R.string.notify_me_dialog_title)
                .setMessage(R.string.notify_me_dialog_message)
                .setPositiveButton(R.string.notify_me_dialog_positive_button_text) { dialog, _ ->
                    navigateBack()
                }
                .show()
        }
    }

    /**
     * Setups the notify me button when it is clicked.
     */
    private fun setupClickListener() {
        notifyMeButton.setOnClickListener { onNotifyMeClicked(this, it) }
    }

    /**
     * This method Setup NotifyMeView using [NotifyMeData]
     *
     * @param notifyMeData object with all the information to initialize NotifyMeView.
     * @param navigateBack Called when the positive button of the confirmation dialog is clicked
     */
    fun setUp(notifyMeData: NotifyMeData, navigateBack: () -> Unit) {
        // Observers are registered here rather than in init because navigateBack is only known
        // once the host calls setUp.
        notifyMeViewModel.bindData(notifyMeData)
        setupClickListener()
        observeErrors()
        observeSubmitEvent(navigateBack)
    }

    /**
     * Kept last so every lazy delegate above exists before binding and notifyMeViewModel are read.
     * The view model is set before executePendingBindings so the first bind already sees it.
     */
    init {
        binding.setBindingVariable(10, notifyMeViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }
}
