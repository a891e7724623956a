package com.obvador.platform.view.webview.screen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import app.image.setupToolbarClose
import com.obvador.platform.view.webview.R

/**
 * The webscreen fragment.
 */
open class PoqWebScreenFragment : BaseScreenFragment() {

    /**
     * The arguments given for the screen.
     */
    private val args: PoqWebScreenFragmentArgs by navArgs()

    /**
     * The webscreen view.
     */
    private var webScreenView: WebScreenView? = null

    /**
     * Let us setup our toolbar.
     */
    private fun setupToolbar(toolbar: Toolbar) = requireActivity().run {
        (this as AppCompatActivity).apply {
            // The cast throws if the host is not an AppCompatActivity; the toolbar becomes the
            // action bar before setupToolbarClose is applied.
            setSupportActionBar(toolbar)
            setupToolbarClose()
        }
    }

    /**
     * Let us create the webscreen view and bind a specific viewmodel.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fragment attaches the returned view itself, so it is inflated without attaching to
        // the container.
        return inflater.inflate(R.layout.fragment_webscreen, container, false).also { view ->

            setupToolbar(view.requireViewById(R.id.toolbarWebScreen))

            // If the layout has no web screen view, webScreenView stays null and no page is
            // loaded.
            webScreenView = view.findViewById<WebScreenView>(R.id.webScreenView)?.also {
                // The view is registered as a lifecycle observer before load, so it receives the
                // fragment's lifecycle events from the first load on.
                lifecycle.addObserver(it)

                it.load(args.url, args.title)
            }
        }
    }
}
