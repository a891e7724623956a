/*
 * Builds the HTML content screen. It inflates the layout, installs its toolbar as the activity's
 * action bar with a close action, titles it from the "title" argument, and hands the "content"
 * argument to the embedded PoqHTMLContentView.
 */
package com.obvador.platform.view.htmlcontent.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.image.setupToolbarClose
import com.obvador.platform.R

/**
 * The product detail's HTML content screen (actionToHtmlContentFragment): its title in the toolbar
 * over the content.
 */
open class PoqHTMLContentFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_html_content, container, false)
        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(view.findViewById<Toolbar>(R.id.toolbar))
        activity.setupToolbarClose()
        // The title is set after setSupportActionBar so that it lands on this toolbar. A missing
        // "title" argument leaves the title null.
        activity.supportActionBar?.title = requireArguments().getString("title")
        // A missing "content" argument becomes an empty string, so the view shows no text rather
        // than failing.
        view.requireViewById<PoqHTMLContentView>(R.id.html_content_view)
            .setUp(requireArguments().getString("content").orEmpty())
        return view
    }
}
