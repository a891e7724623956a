/*
 * Holds the layout resource ids the account screen's built-in rows are inflated from, one id per
 * kind of row.
 */
package app.account.layout

import app.R

/**
 * Layouts of the account screen's built-in rows.
 */
object AccountLayout {
    val TITLE: Int = R.layout.account_title
    val LINK: Int = R.layout.account_link
    val SPACE: Int = R.layout.account_space
    val BANNER: Int = R.layout.account_banner
    val LOGIN_REGISTER: Int = R.layout.account_login_register
    val WELCOME: Int = R.layout.account_welcome
    val LOGOUT: Int = R.layout.account_logout
}
