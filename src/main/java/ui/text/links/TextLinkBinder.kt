/*
 * Turns annotated ranges of a TextView's text into tappable, colored links. setTextLinks takes the
 * current text only when it is a SpannedString. For each TextLink, applyLinkSpans finds the first
 * Annotation whose value equals its annotationValue. Over that range it adds a ClickableSpan that
 * calls goToWebUrl with the link, plus a text_link ForegroundColorSpan. The result replaces the
 * text, and LinkMovementMethod is set so taps reach the clickable spans.
 */
package ui.text.links

import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import textlink.TextLink
import theme.R

private fun createClickableSpan(
    url: String,
    goToWebUrl: (String) -> Unit,
) = object : ClickableSpan() {
    override fun onClick(widget: View) {
        goToWebUrl(url)
    }
}

private fun applyLinkSpans(
    view: TextView,
    string: SpannedString,
    textLinkList: List<TextLink>,
    goToWebUrl: (String) -> Unit,
): SpannableString {
    val spannableString = SpannableString(string)
    // Span positions are read from the original string; the new spans go on the SpannableString
    // copy.
    val annotationList = string.getSpans(0, string.length, Annotation::class.java)
    textLinkList.forEach { textLink ->
        val annotation = annotationList
            .firstOrNull { annotation ->
                annotation.value == textLink.annotationValue
            }
        // A TextLink with no matching annotation is skipped. Only the first annotation with a
        // given value gets the link.
        annotation?.let {
            spannableString.setSpan(
                createClickableSpan(
                    url = textLink.link,
                    goToWebUrl = goToWebUrl
                ),
                string.getSpanStart(annotation),
                string.getSpanEnd(annotation),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(view.context, R.color.text_link)
                ),
                string.getSpanStart(annotation),
                string.getSpanEnd(annotation),
                0
            )
        }
    }
    return spannableString
}

fun TextView.setTextLinks(
    textLinkList: List<TextLink>,
    goToWebUrl: (String) -> Unit,
) {
    // Text set from a plain String or a SpannableString is not a SpannedString, so the call leaves
    // the view unchanged.
    val spannedString = text as? SpannedString ?: return
    val spannableString = applyLinkSpans(
        view = this,
        string = spannedString,
        textLinkList = textLinkList,
        goToWebUrl = goToWebUrl
    )
    text = spannableString
    movementMethod = LinkMovementMethod.getInstance()
}
