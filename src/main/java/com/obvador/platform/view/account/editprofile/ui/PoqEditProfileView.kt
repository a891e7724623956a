package com.obvador.platform.view.account.editprofile.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.obvador.core.ui.view.screen.ErrorScreen
import common.bindVariable
import common.getCurrentNavFragment
import common.getFragmentActivity
import common.getLifecycleOwner
import common.inflateBinding
import common.overrideTransitionForward
import di.ScopeResolvers
import app.di18.ErrorModule
import livedata.observeWithContext
import app.core.mapper.ObjectMapper
import app.result2.WishlistError
import app.launch.LaunchCallbacks
import resources.BR
import resources.R
import bs.SnackBarPresenter
import validation.validateAll
import viewmodel.EditProfileViewModel

open class PoqEditProfileView(context: Context, attrs: AttributeSet?) : EditProfileView(context, attrs) {

    /**
     * Inflated on first access, which happens in bindViewModel during bind.
     */
    protected val binding: ViewDataBinding by lazy {
        inflateBinding(this, R.layout.view_edit_profile)
    }

    // Taken from the current navigation fragment; falls back to the global Koin instance when that fails.
    protected val editProfileViewModel: EditProfileViewModel by lazy {
        try {
            // The !! turns a missing nav fragment into an exception handled by the catch below.
            val fragment = context.getCurrentNavFragment()!!
            hj0.a_2.b(
                fragment,
                null,
                EditProfileViewModel::class,
                parameters = ScopeResolvers.resolveScope(context, null)
            ) as EditProfileViewModel
        } catch (e: Exception) {
            zj0.a_2.d().h().d().g<EditProfileViewModel>(
                EditProfileViewModel::class,
                null,
                ScopeResolvers.resolveScope(context, null)
            )
        }
    }

    /**
     * Resolved from this view's own scope when it implements lj0.b_2, otherwise through getKoin().
     */
    private val navigator: LaunchCallbacks by lazy(ak0.a_2.b()) {
        (if (this is lj0.b_2) p() else getKoin().h().d()).g<LaunchCallbacks>(LaunchCallbacks::class, null) {
            // Built from the fragment activity when the dependency is resolved.
            sj0.b_2.b(context.getFragmentActivity())
        }
    }

    private val customSnackBar: SnackBarPresenter by lazy(ak0.a_2.b()) {
        (if (this is lj0.b_2) p() else getKoin().h().d()).g<SnackBarPresenter>(SnackBarPresenter::class, null, null)
    }

    private val errorToErrorStringMapperFactory: ObjectMapper<String, WishlistError> by run {
        // The qualifier is computed at construction; only the lookup is deferred.
        val qualifier = tj0.b_2.b(ErrorModule.errorMapperClassName)
        lazy(ak0.a_2.b()) {
            (if (this is lj0.b_2) p() else getKoin().h().d())
                .g<ObjectMapper<String, WishlistError>>(ObjectMapper::class, qualifier, null)
        }
    }

    /**
     * Nullable: a layout without error_screen only skips showing it; snackbar errors still work.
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
            bindVariable(BR.viewModel, editProfileViewModel)
            y()
            u0(context.getLifecycleOwner())
        }
    }

    private fun setupRetryButton() {
        binding.root.findViewById<View>(R.id.save_button).setOnClickListener {
            submitProfile()
        }
    }

    private fun setupErrorScreen() {
        errorScreen?.setButtonAction {
            editProfileViewModel.loadProfile()
            // Hidden as soon as the reload is requested, not when it succeeds.
            errorScreen?.visibility = View.GONE
        }
    }

    private fun observeErrors() {
        editProfileViewModel.errorEvent.observeWithContext(context) {
            // With no profile loaded there is no form to keep, so the full error screen replaces
            // it; otherwise a snackbar keeps loaded data visible.
            if (editProfileViewModel.profile.value == null) {
                errorScreen?.visibility = View.VISIBLE
            } else {
                customSnackBar.showShortSnackBar(binding.root, errorToErrorStringMapperFactory.map(it))
            }
        }
    }

    private fun submitProfile() {
        // saveProfile is called whatever the validation outcome; the result carries it.
        val result = validateAll(binding.root as ViewGroup)
        editProfileViewModel.saveProfile(result)
    }

    override fun bind() {
        bindViewModel()
        setupRetryButton()
        setupErrorScreen()

        // Observers are attached before the initial load, so its first error or completion is not
        // missed.
        observeErrors()
        observeNavigation()

        // Avoids starting a second request while one is already running.
        if (!editProfileViewModel.isLoading) {
            editProfileViewModel.loadProfile()
        }
    }
}
