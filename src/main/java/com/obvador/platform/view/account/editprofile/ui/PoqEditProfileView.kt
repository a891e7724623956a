/*
 * Drives the edit-profile form: bind attaches a data-binding layout to an EditProfileViewModel,
 * wires the save and retry buttons, and starts observing the view model's error and save-completed
 * events. Koin dependencies are resolved lazily on first use. Saving validates the inflated field
 * tree and hands the result to the view model; a completed save triggers a forward transition and
 * the launch callback, while an error shows either the error screen or a snackbar depending on
 * whether a profile has loaded.
 */
@file:OptIn(KoinInternalApi::class)

package com.obvador.platform.view.account.editprofile.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.obvador.core.ui.view.screen.ErrorScreen
import androidx.lifecycle.ViewModel
import app.cart.util.cartOrDefault
import app.image.bindVariable
import app.image.getCurrentNavFragment
import app.image.getFragmentActivity
import app.image.getLifecycleOwner
import app.image.inflateBinding
import app.image.overrideTransitionForward
import app.di18.errorMapperClassName
import livedata2.observeWithContext
import app.core.mapper.ObjectMapper
import app.result2.WishlistError
import app.launch.LaunchCallbacks
import resources.BR
import resources.R
import bs.SnackBarPresenter
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import validation2.validateAll
import app.profile.edit.EditProfileViewModel
import kotlin.reflect.KClass

open class PoqEditProfileView(context: Context, attrs: AttributeSet?) : EditProfileView(context, attrs) {

    protected val binding: ViewDataBinding by lazy {
        inflateBinding(this, R.layout.view_edit_profile)
    }

    // Taken from the current navigation fragment; falls back to the global Koin instance when that fails.
    protected val editProfileViewModel: EditProfileViewModel by lazy {
        try {
            // The !! turns a missing navigation fragment into an exception, which the catch below
            // handles with the root-scope fallback; scoping to that fragment's ViewModelStore
            // keeps one instance for the fragment's lifetime.
            val fragment = context.getCurrentNavFragment()!!
            // The view model is bound by its interface; the definition builds a ViewModel.
            @Suppress("UNCHECKED_CAST")
            resolveViewModel(
                EditProfileViewModel::class as KClass<ViewModel>,
                fragment.viewModelStore,
                extras = fragment.defaultViewModelCreationExtras,
                scope = GlobalContext.get().scopeRegistry.rootScope,
                parameters = context.cartOrDefault(null)
            ) as EditProfileViewModel
        } catch (e: Exception) {
            // This fallback instance comes straight from the root scope and is not registered with
            // any fragment's ViewModelStore.
            GlobalContext.get().scopeRegistry.rootScope.get<EditProfileViewModel>(
                EditProfileViewModel::class,
                null,
                context.cartOrDefault(null)
            )
        }
    }

    /**
     * Resolved from this view's own scope when it implements KoinScopeComponent, otherwise through getKoin().
     */
    private val navigator: LaunchCallbacks by lazy(KoinPlatformTools.defaultLazyMode()) {
        (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope).get<LaunchCallbacks>(LaunchCallbacks::class, null) {
            // Parameters are built only when the navigator is first resolved, using the activity
            // found at that moment.
            parametersOf(context.getFragmentActivity())
        }
    }

    private val customSnackBar: SnackBarPresenter by lazy(KoinPlatformTools.defaultLazyMode()) {
        (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope).get<SnackBarPresenter>(SnackBarPresenter::class, null, null)
    }

    private val errorToErrorStringMapperFactory: ObjectMapper<String, WishlistError> by run {
        // The qualifier is computed once at construction, while the mapper lookup waits until
        // first use.
        val qualifier = named(errorMapperClassName)
        lazy(KoinPlatformTools.defaultLazyMode()) {
            (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope)
                .get<ObjectMapper<String, WishlistError>>(ObjectMapper::class, qualifier, null)
        }
    }

    /**
     * Nullable, so layouts without error_screen make the retry setup and the error-screen display
     * do nothing.
     */
    private val errorScreen: ErrorScreen? by lazy {
        binding.root.findViewById<ErrorScreen>(R.id.error_screen)
    }

    private fun observeNavigation() {
        editProfileViewModel.saveCompleted.observeWithContext(context) {
            context.getFragmentActivity().overrideTransitionForward()
            navigator.onPrepare(context)
        }
    }

    private fun bindViewModel() {
        with(binding) {
            // Pending bindings run right after the variable is set so the form shows current
            // values at once, and the lifecycle owner set afterwards lets LiveData expressions
            // keep updating.
            bindVariable(BR.viewModel, editProfileViewModel)
            executePendingBindings()
            lifecycleOwner = context.getLifecycleOwner()
        }
    }

    private fun setupRetryButton() {
        // Clicking save_button validates and submits the form, and the !! throws if the button is
        // missing.
        binding.root.findViewById<View>(R.id.save_button)!!.setOnClickListener {
            submitProfile()
        }
    }

    private fun setupErrorScreen() {
        // Retry reloads the profile and hides the error screen, and a later error with still no
        // profile shows it again.
        errorScreen?.setButtonAction {
            editProfileViewModel.loadProfile()
            errorScreen?.visibility = View.GONE
        }
    }

    private fun observeErrors() {
        editProfileViewModel.errorEvent.observeWithContext(context) {
            // A null profile means nothing has loaded, so the error screen is shown instead of a
            // snackbar over an empty form.
            if (editProfileViewModel.profile2.value == null) {
                errorScreen?.visibility = View.VISIBLE
            } else {
                customSnackBar.showShortSnackBar(binding.root, errorToErrorStringMapperFactory.map(it))
            }
        }
    }

    private fun submitProfile() {
        // validateAll runs over the whole inflated tree, and its result is passed on to
        // saveProfile as is.
        val result = (binding.root as ViewGroup).validateAll()
        editProfileViewModel.saveProfile(result)
    }

    override fun bind() {
        bindViewModel()
        setupRetryButton()
        setupErrorScreen()

        observeErrors()
        observeNavigation()

        // Skipping the load while one is running avoids a duplicate request, e.g. when the view is
        // recreated while a view model held in the fragment's store is still loading.
        if (!editProfileViewModel.isLoading) {
            editProfileViewModel.loadProfile()
        }
    }
}
