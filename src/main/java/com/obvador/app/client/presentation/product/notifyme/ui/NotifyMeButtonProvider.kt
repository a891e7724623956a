/*
 * Finds the submit button in a NotifyMeView's binding root; the !! throws NullPointerException if
 * the layout lacks that id.
 */
package com.obvador.app.client.presentation.product.notifyme.ui

import android.widget.Button
import com.revolutionbeauty.revolutionbeauty.R

internal class NotifyMeButtonProvider(private val view: NotifyMeView) : () -> Button {

    override fun invoke(): Button {
        return NotifyMeView.bindingOf(view).root.findViewById<Button>(R.id.notify_me_button)!!
    }
}
