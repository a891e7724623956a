package com.obvador.platform.view.account.register.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.image.BaseActivity
import app.image.overrideTransitionBack
import app.image.overrideTransitionForward

/**
 * Activity to present the Register Fragment.
 */
open class RegisterActivity : BaseActivity() {

    /**
     * Lazy because the nav host exists only after setContentView. An earlier access cannot find
     * navHostFragment and throws.
     */
    protected val navController: NavController by lazy {
        findNavController(R.id.navHostFragment)
    }

    override fun handleBackPress() {
        if (!navController.navigateUp()) {
            super.handleBackPress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overrideTransitionBack()
        setContentView(R.layout.pc_activity_register)
        // Runs after setContentView so the navHostFragment lookup succeeds before the navigation
        // graph is set.
        navController.setGraph(
            R.navigation.nav_register
        )
    }

    override fun onDestroy() {
        overrideTransitionForward()
        super.onDestroy()
    }

    companion object {

        /**
         * Create an intent to launch [RegisterActivity] with default params.
         *
         * @param context the current context
         * @return Intent with the instructions to launch [RegisterActivity]
         */
        fun createIntent(
            context: Context
        ): Intent {
            // The intent carries no extras.
            return Intent(context, RegisterActivity::class.java)
        }
    }
}
