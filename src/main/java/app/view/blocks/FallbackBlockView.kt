package app.view.blocks

import android.content.Context
import android.view.ViewGroup
import app.application.LayoutIds
import contentblock.ContentBlockView

/**
 * A block of a type this app doesn't show: an empty row.
 */
class FallbackBlockView(
  context: Context,
  parent: ViewGroup
) : ContentBlockView(context) {

  init {
    inflateLayout(context, LayoutIds.fallbackBlock, parent)
  }
}
