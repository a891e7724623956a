/*
 * Hosts NotifyMeView. It inflates the layout and installs the toolbar as the action bar with a
 * close action and a title. It then reads NotifyMeData from the arguments and sets up the view
 * with a callback that navigates up once the confirmation dialog's positive button is clicked.
 */
package com.obvador.app.client.presentation.product.notifyme.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.image.BaseFragment
import app.image.setupToolbarClose
import app.navigation7.getNavController
import notifyme.NotifyMeData
import com.revolutionbeauty.revolutionbeauty.R

/**
 * Fragment that shows the [NotifyMeView].
 */
class NotifyMeFragment : BaseFragment() {

    companion object

    private fun setupToolbar(toolbar: Toolbar) {
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        activity.setupToolbarClose()
        activity.supportActionBar?.title = activity.getString(R.string.notify_me)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.rb_fragment_notify_me,
            container,
            false
        )

        setupToolbar(view.findViewById(R.id.toolbar)!!)

        // A null bundle or a missing key throws IllegalStateException, so the data must be stored
        // under notifyMeDataKey before the fragment is shown.
        val notifyMeData = arguments?.getParcelable<NotifyMeData>("notifyMeDataKey")
            ?: error("Missing NotifyMeData")

        view.findViewById<NotifyMeView>(R.id.notify_me_view)!!.setUp(notifyMeData) {
            // The safe calls make this do nothing once the fragment is no longer attached and its
            // context is null.
            context?.getNavController()?.navigateUp()
        }
        return view
    }
}
