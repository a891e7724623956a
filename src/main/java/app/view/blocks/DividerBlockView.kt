/*
 * Shows a divider block by inflating its layout; it does not override bind.
 */
package app.view.blocks

import android.content.Context
import android.view.ViewGroup
import app.application.LayoutIds
import contentblock.ContentBlockView

/**
 * A divider line between blocks.
 */
class DividerBlockView(
  context: Context,
  parent: ViewGroup
) : ContentBlockView(context) {

  init {
    inflateLayout(context, LayoutIds.dividerBlock, parent)
  }
}
