package com.obvador.platform.view.account.register.ui

import app.image.BaseFragment

/**
 * Base class for the register screen.
 */
abstract class RegisterBaseFragment : BaseFragment()
