/*
 * Abstract base for cart fragments; adds nothing to BaseFragment.
 */
package com.obvador.platform.view.checkout.cart.ui

import app.image.BaseFragment

abstract class BaseCartFragment : BaseFragment()
