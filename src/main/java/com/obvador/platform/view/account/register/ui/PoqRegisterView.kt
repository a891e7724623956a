package com.obvador.platform.view.account.register.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.account.settings.settingsFactory
import app.core.mapper.ObjectMapper
import app.di.koin.withContextParameters
import app.di18.errorMapperClassName
import app.image.bindVariable
import app.image.getCurrentNavFragment
import app.image.getFragmentActivity
import app.image.getLifecycleOwner
import app.image.inflateBinding
import app.image.overrideTransitionForward
import app.launch.LaunchCallbacks
import livedata2.observeWithContext
import app.result2.WishlistError
import bs.SnackBarPresenter
import ui.text.links.setTextLinks
import app.validation.resolveHelperText
import com.obvador.platform.view.account.inputform.password.ui.PasswordTextInputLayout
import com.obvador.platform.view.account.inputform.retypepassword.ui.RetypePasswordInputFormView
import com.obvador.platform.view.account.register.viewmodel.RegisterViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import validation2.validateAll

/**
 * Default implementation of [RegisterView].
 *
 * Inflates the register view layout and implements form submission,
 * validation, error display, password helper text from the account settings,
 * and tappable legal binding links.
 *
 * @param context Context instance
 * @param attrs AttributeSet instance
 */
open class PoqRegisterView : RegisterView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    protected val binding: ViewDataBinding by lazy {
        inflateBinding(R.layout.pc_view_register)
    }

    /**
     * Uses a view model scoped to the current navigation fragment when there is one. Any
     * exception, including the !! on a null fragment, falls back to a global lookup with the same
     * parameters.
     */
    protected val registerViewModel: RegisterViewModel by lazy {
        try {
            val fragment = context.getCurrentNavFragment()!!
            fragment.getViewModel<RegisterViewModel>(
                parameters = withContextParameters(context, null)
            )
        } catch (e: Exception) {
            // Falls back to the global container when no navigation fragment is available
            KoinJavaComponent.getKoin().get<RegisterViewModel>(
                parameters = withContextParameters(context, null)
            )
        }
    }

    private val navigator: LaunchCallbacks by inject {
        parametersOf(context.getFragmentActivity())
    }

    private val customSnackBar: SnackBarPresenter by inject()

    private val errorToErrorStringMapperFactory: ObjectMapper<String, WishlistError> by inject(
        named(errorMapperClassName)
    )

    /**
     * Call once per view. bindViewModel runs first, so the lazy binding is inflated before the
     * later steps look up views in it.
     */
    override fun initialize() {
        this.bindViewModel()
        this.setupSubmitButton()
        this.observeErrors()
        this.bindLegalText()
        this.observeNavigation()
        this.applyPasswordHelperText()
    }

    /**
     * Retrieves the register password validation from the account settings
     * and applies its helper text and validation to the [PasswordTextInputLayout].
     */
    private fun applyPasswordHelperText() {
        // Returns without touching the password field when no register password validation is
        // configured or the retype password view is absent.
        val passwordValidation = settingsFactory()
            .registerPasswordValidation() ?: return

        val retypePasswordInputFormView = binding.root
            .findViewById<RetypePasswordInputFormView>(R.id.retypePasswordInputFormView)
            ?: return

        retypePasswordInputFormView.passwordTextInputLayout?.apply {
            setHelperText(resolveHelperText(passwordValidation.helperText, context))
            inputValidator.addValidation(passwordValidation)
        }
    }

    /**
     * Observes navigation events from the view model and redirects to the [LaunchCallbacks]
     * when a navigation event is triggered.
     */
    private fun observeNavigation() {
        registerViewModel.getNavigationEvent().observeWithContext(context) {
            // The transition override runs before navigation, so it applies to the screen opened
            // after registration.
            context.getFragmentActivity().overrideTransitionForward()
            navigator.onPrepare(context)
        }
    }

    /**
     * Constructs and binds the view model to the view.
     *
     * Binds [registerViewModel] to the viewModel variable of the data binding.
     */
    private fun bindViewModel() {
        // The view model is bound before the lifecycle owner is passed to the binding.
        binding.bindVariable(BR.viewModel, registerViewModel)
        binding.executePendingBindings()
        binding.setLifecycleOwner(context.getLifecycleOwner())
    }

    /**
     * Observes error events and displays SnackBar messages.
     */
    private fun observeErrors() {
        registerViewModel.getErrorEvents().observeWithContext(context) {
            customSnackBar.showShortSnackBar(
                binding.root,
                errorToErrorStringMapperFactory.map(it)
            )
        }
    }

    /**
     * Observes click events on the submit button.
     */
    private fun setupSubmitButton() {
        // The layout must contain buttonSubmit. A missing view yields null here, and the listener
        // call throws NullPointerException.
        binding.root
            .findViewById<View>(R.id.buttonSubmit)!!
            .setOnClickListener {
                this.submitRegistration()
            }
    }

    /**
     * Handles the submission by validating the form.
     *
     * The validation result is passed to the view model.
     */
    private fun submitRegistration() {
        // validateAll checks every field under the root. The result is passed on even when
        // validation fails, so the view model decides whether registration proceeds.
        val result = (binding.root as ViewGroup).validateAll()
        registerViewModel.onSubmit(result)
    }

    /**
     * Binds the legal text links using [setTextLinks], or hides the text view when there are none.
     * Each link in the text is tappable and navigates to its associated URL
     * using [LaunchCallbacks.openUrl].
     */
    private fun bindLegalText() {
        // The layout must contain legalTerms, or the later visibility and text calls throw
        // NullPointerException.
        val registerLegalBindingsTextView = binding.root
            .findViewById<TextView>(R.id.legalTerms)!!

        val legalTextLinks = settingsFactory()
            .registerLegalBindingsTextLinks

        if (legalTextLinks == null) {
            // GONE removes the text view from layout, so it takes no space when there are no
            // links.
            registerLegalBindingsTextView.visibility = GONE
            return
        }

        // The text is set first so the links are applied to this text. Each tap opens its URL
        // through the navigator.
        registerLegalBindingsTextView.setText(legalTextLinks.textId)
        registerLegalBindingsTextView.setTextLinks(
            legalTextLinks.textLinks
        ) { url ->
            navigator.openTarget(context, url)
        }
    }
}
