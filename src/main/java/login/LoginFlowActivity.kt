package login

import app.image.BaseActivity

/**
 * Host activity of the login flow. The navigator sets its result and closes it through
 * [handleBackPress].
 */
open class LoginFlowActivity : BaseActivity()
