package app.contentblock.factory

import android.content.Context
import android.view.ViewGroup
import content.block.view.TypedContentBlockViewProvider
import contentblock.ManipulateContentBlockListener
import javax.inject.Inject

/**
 * Custom content block factory
 */
class CustomContentBlockFactory @Inject constructor(): TypedContentBlockViewProvider {
  /**
   * @param context the context
   * @param contentBlockType the content block type
   * @param parent parent for the block
   * @param manipulateContentBlock ManipulateContentBlockListener to handle content blocks
   *
   * @return a view for the content block or null if the given [contentBlockType] does not have an implementation
   */
  override fun create(contentBlockType: Int,
                      context: Context,
                      parent: ViewGroup,
                      manipulateContentBlock: ManipulateContentBlockListener): Nothing? {
    // Always null for every type, so a caller such as ContentBlockFactoryImpl falls through to its
    // own mapping. Returning a view here replaces the built-in one for that type.
    return null
  }
}
