package com.obvador.platform.view.webview.screen.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.image.BaseActivity
import app.image.overrideTransitionBack
import app.image.overrideTransitionForward
import app.image.setWindowFlags
import com.obvador.platform.view.webview.R

/**
 * The webscreen activity, that should only be shown as a popup.
 */
open class WebScreenActivity : BaseActivity() {

    /**
     * The screen navigation controller.
     */
    protected val navigator: NavController by lazy {
        // Lazy, because the nav host only exists after setContentView, so this must not be read
        // before then.
        Navigation.findNavController(this, R.id.nav_host_fragment)
    }

    /**
     * Let us do our transition forward back operation before we finish.
     */
    override fun handleBackPress() {
        setWindowFlags()

        overrideTransitionForward()

        finish()
    }

    /**
     * Let us build the webscreen fragment arguments.
     */
    protected fun buildArguments(): Bundle {
        // A missing url becomes an empty string, because the fragment arguments require a non-null
        // url.
        val url: String = intent.getStringExtra("keyUrl") ?: ""
        val title: String? = intent.getStringExtra("keyTitle")

        return PoqWebScreenFragmentArgs(url, title).toBundle()
    }

    /**
     * Let us create our activity and hook up the webscreen fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overrideTransitionBack()

        setContentView(R.layout.activity_webscreen)

        // This must run after setContentView; the arguments reach the graph's start destination as
        // its fragment arguments.
        navigator.setGraph(R.navigation.nav_webscreen, buildArguments())
    }

    /**
     * Let us apply our transition before destruction.
     */
    override fun onDestroy() {
        overrideTransitionForward()

        super.onDestroy()
    }

    companion object {

        /**
         * The method for creating a new activity and starting on the good screen.
         */
        fun createIntent(context: Context, url: String, title: String?): Intent = Intent(
            context,
            WebScreenActivity::class.java
        ).apply {
            putExtra("keyUrl", url)
            // A null title is stored as a null extra, and buildArguments reads it back as null.
            putExtra("keyTitle", title)
        }
    }
}
