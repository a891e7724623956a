/*
 * Activity that hosts the login gate screen. onCreate inflates the data-binding layout and hands
 * the embedded gate view a callback that finishes this activity. It then makes the toolbar the
 * action bar, with a title and a tinted back arrow. setUpBinding must run before setUpActionBar,
 * because the action bar step reads the lateinit binding that setUpBinding assigns.
 */
package com.obvador.app.client.presentation.logingate.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.revolutionbeauty.revolutionbeauty.R
import app.image.BaseActivity
import app.databinding.LoginGateBinding
import app.image.getTintedDrawable

class RbLoginGateActivity : BaseActivity() {

    private lateinit var rbActivityLoginGateBinding: LoginGateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpBinding()
        setUpActionBar()
    }

    /**
     * The generic result of DataBindingUtil is cast to the concrete binding, so the layout must
     * generate LoginGateBinding.
     */
    private fun inflateBinding(): LoginGateBinding =
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.rb_activity_login_gate) as LoginGateBinding

    private fun getBackArrowDrawable() =
        getTintedDrawable(
            R.drawable.action_button_arrow_back, R.color.action_bar_back_arrow_color
        )

    private fun setUpBinding() {
        rbActivityLoginGateBinding = inflateBinding()
        with(rbActivityLoginGateBinding) {
            loginGateView.setUpView { this@RbLoginGateActivity.finish() }
            // Registering the view as an observer is what delivers onResume to it, where it
            // refreshes user data.
            lifecycle.addObserver(loginGateView)
        }
    }

    private fun setUpActionBar() {
        with(rbActivityLoginGateBinding) {
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                title = getString(R.string.log_in)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(getBackArrowDrawable())
                setHomeActionContentDescription(R.string.content_description_action_back)
            }
        }
    }

    companion object {
        /**
         * Callers start the gate with this intent, and it carries no extras.
         */
        fun newIntent(origin: Context) =
            Intent(origin, RbLoginGateActivity::class.java)
    }
}
