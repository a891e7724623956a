package form

import javax.inject.Inject

/**
 * The account form's shared view model, which the login screen's view model carries
 * (account.login.LoginViewModel.formViewModel); the login form reads none of its fields.
 */
open class BaseFormAccountViewModel @Inject constructor()
