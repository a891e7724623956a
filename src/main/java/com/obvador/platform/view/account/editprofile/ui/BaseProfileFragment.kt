/*
 * Abstract base for edit-profile fragments, adding nothing to BaseFragment.
 */
package com.obvador.platform.view.account.editprofile.ui

import app.image.BaseFragment

public abstract class BaseProfileFragment : BaseFragment()
