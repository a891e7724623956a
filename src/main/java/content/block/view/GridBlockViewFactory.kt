/*
 * Contract for creating a content block view within a parent ViewGroup.
 */
package content.block.view

import android.content.Context
import android.view.ViewGroup
import contentblock.ContentBlockView

interface GridBlockViewFactory {
    fun create(context: Context, parent: ViewGroup): ContentBlockView
}
