package com.obvador.app.platform.view.account.update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.account4.AccountFormView
import app.image.BaseActivity
import app.view.ViewBinder
import injection.InjectionHelper
import javax.inject.Inject

/**
 * Screen to edit the user's account details (the legacy account form): the binder lays out the
 * form over the view model, which loads the account's details and saves the changes.
 */
class EditAccountActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: AccountFormView

    @Inject
    lateinit var viewBinder: ViewBinder<AccountFormView>

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectionHelper.inject(this)
        super.onCreate(savedInstanceState)
        viewBinder.bind(viewModel)
        viewModel.loadAccountDetails()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, EditAccountActivity::class.java)
    }
}
