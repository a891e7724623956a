/*
 * Registration screen built with data binding over a Koin-provided view model. The submit button
 * hands the form's validation result to the view model. A navigation event ends the screen with
 * RESULT_OK, and error messages show as a short snackbar on the form.
 */
package com.obvador.app.platform.view.account.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.image.BaseActivity
import bs.SnackBarPresenter
import com.revolutionbeauty.revolutionbeauty.BR
import com.revolutionbeauty.revolutionbeauty.R
import livedata2.observeWithContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import registration.RegisterAccountViewModel
import validation2.validateAll

/**
 * Account registration screen (the legacy one): the register form bound to
 * [RegisterAccountViewModel]; a created account closes it with RESULT_OK.
 */
class RegisterAccountActivity : BaseActivity() {

    private val viewModel: RegisterAccountViewModel by viewModel()

    private val snackBarPresenter: SnackBarPresenter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.register_title)
        val binding: ViewDataBinding = DataBindingUtil.setContentView(this, R.layout.rb_register_view)
        binding.setVariable(BR.viewModel, viewModel)
        // Without a lifecycle owner, the layout's LiveData expressions would not update as the
        // view model changes.
        binding.setLifecycleOwner(this)
        // The legal terms block is hidden on this screen; the !! throws if the layout has no view
        // with that id.
        binding.root.findViewById<View>(R.id.legalTerms)!!.visibility = View.GONE
        binding.root.findViewById<View>(R.id.buttonSubmit)!!.setOnClickListener {
            // validateAll runs over the whole form root, so the view model receives one result
            // covering every field.
            viewModel.onSubmit((binding.root as ViewGroup).validateAll())
        }
        viewModel.getNavigationEvent().observeWithContext(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        viewModel.getErrorMessage().observeWithContext(this) {
            snackBarPresenter.showShortSnackBar(binding.root, it)
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, RegisterAccountActivity::class.java)
    }
}
