package app.application

import app.R

/**
 * Ids of the string resources that the account screen and the phone validation show.
 */
object StringRes {
    val phoneRequired: Int = R.string.phone_required
    val account_title: Int = R.string.account_title
    val account_title_alternate: Int = R.string.account_title_alternate
    val account_updating: Int = R.string.account_updating
}
