/*
 * Shows an empty spacer block by inflating its layout; it does not override bind.
 */
package app.view.blocks

import android.content.Context
import android.view.ViewGroup
import app.application.LayoutIds
import contentblock.ContentBlockView

/**
 * Empty space between blocks.
 */
class SpaceBlockView(
  context: Context,
  parent: ViewGroup
) : ContentBlockView(context) {

  init {
    inflateLayout(context, LayoutIds.spaceBlock, parent)
  }
}
