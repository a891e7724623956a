package app.di.factory

import com.obvador.app.platform.view.account.MyAccountActivity
import location.di.ActivityHolder

/**
 * Module for MyAccountActivity dependencies.
 *
 */
class MyAccountModule : ActivityHolder<MyAccountActivity>()
