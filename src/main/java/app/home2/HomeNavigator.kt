/*
 * An injectable BaseViewModel whose HomeActions initialize and stop forward to start and clear.
 */
package app.home2

import app.base.BaseViewModel
import javax.inject.Inject

class HomeNavigator @Inject constructor() : BaseViewModel(), HomeActions
