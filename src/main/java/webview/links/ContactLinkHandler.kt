/*
 * Handles mailto: and tel: links from a web page by launching the matching Android activity.
 * handleUrl returns true when it takes over the link. It returns false for any other scheme, or
 * for a mailto: link that fails to decode or parse. Email links become a compose intent. Phone
 * links first show a yes/no confirmation dialog and open the dialer only through that dialog's
 * action.
 */
package webview.links

import android.content.Intent
import android.net.MailTo
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import bs.DialogPresenter
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import webview.R

class ContactLinkHandler : UrlHandler, KoinComponent {
    override fun handleUrl(activity: FragmentActivity, url: String): Boolean {
        return when {
            url.startsWith("mailto:") -> openMailto(activity, url)
            url.startsWith("tel:") -> confirmAndDial(activity, url)
            else -> false
        }
    }

    private fun openMailto(activity: FragmentActivity, url: String): Boolean {
        // The whole URL is decoded first, and URLDecoder also turns '+' into a space, so "a+b%40c"
        // becomes "a b@c". UnsupportedEncodingException and malformed escapes are caught.
        try {
            // Parse the mailto: URI
            val mailTo = MailTo.parse(URLDecoder.decode(url, "utf-8"))

            // Compose the email
            composeEmail(activity, mailTo)

            return true
        } catch (e: UnsupportedEncodingException) {
            // Do nothing here, just allow it to fail
        } catch (e: IllegalArgumentException) {
            // Do nothing here, just allow it to fail
        }

        return false
    }

    private fun confirmAndDial(fragmentActivity: FragmentActivity, url: String): Boolean {
        // The presenter is resolved from Koin with this activity as its parameter.
        val dialogPresenter: DialogPresenter = get { parametersOf(fragmentActivity) }
        dialogPresenter.showDialog(
            title = fragmentActivity.resources.getString(R.string.title_confirmation_phone_call),
            message = url.replace("tel:", ""),
            positiveButtonText = fragmentActivity.resources.getString(R.string.action_yes),
            negativeButtonText = fragmentActivity.resources.getString(R.string.action_no),
            action = { startDialer(fragmentActivity, url) }
        )
        // Returns true at once, before the user answers, so the link counts as handled whichever
        // button is chosen.
        return true
    }

    private fun startDialer(activity: FragmentActivity, url: String) {
        // Any failure to start the dialer, such as no app handling ACTION_DIAL, is swallowed.
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(url)
            activity.startActivity(intent)
        } catch (e: Exception) {
            // Do nothing
        }
    }

    private fun composeEmail(activity: FragmentActivity, to: MailTo) {
        val intent = Intent(Intent.ACTION_SENDTO)
        // The bare mailto: data limits the target to email apps; the recipients, CC, subject and
        // body travel as extras.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to.to))
        intent.putExtra(Intent.EXTRA_CC, to.cc?.let { arrayOf(it) })
        intent.putExtra(Intent.EXTRA_SUBJECT, to.subject)
        intent.putExtra(Intent.EXTRA_TEXT, to.body)
        activity.startActivity(intent)
    }

    private companion object
}
