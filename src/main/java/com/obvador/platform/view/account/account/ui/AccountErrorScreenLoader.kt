/*
 * Finds the account view's error_screen child on each call, throwing a NullPointerException when
 * the layout lacks it.
 */
package com.obvador.platform.view.account.account.ui

import com.obvador.core.ui.view.screen.ErrorScreen
import resources.R

/**
 * Loads Error Screen.
 */
internal class AccountErrorScreenLoader(
    private val view: PoqAccountView
) : () -> ErrorScreen {
    override fun invoke(): ErrorScreen = view.findViewById<ErrorScreen>(R.id.error_screen)!!
}
