@file:JvmName("SuggestionsLayoutKt")

package app.suggestions

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * While the suggestions list has items, shows it with its header in place of this view (the empty
 * history); with none, shows this view again.
 */
fun View.replaceViewWhenSuggestionsShown(header: View, suggestions: RecyclerView) {
    val update = {
        val shown = (suggestions.adapter?.itemCount ?: 0) > 0
        visibility = if (shown) View.GONE else View.VISIBLE
        header.visibility = if (shown) View.VISIBLE else View.GONE
        suggestions.visibility = if (shown) View.VISIBLE else View.INVISIBLE
    }
    suggestions.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> update() }
    update()
}
