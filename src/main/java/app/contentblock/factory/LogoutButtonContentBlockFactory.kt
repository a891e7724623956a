package app.contentblock.factory

import android.content.Context
import android.view.ViewGroup
import app.view.blocks.LogoutBlockView
import content.block.view.LinkBlockViewFactory
import contentblock.ContentBlockView
import javax.inject.Inject
import logout.LogoutUseCase

/**
 * Implements LinkBlockViewFactory for block type 3. Each created LogoutBlockView receives the same
 * injected LogoutUseCase instance.
 */
class LogoutButtonContentBlockFactory @Inject constructor(
    private val logoutUseCase: LogoutUseCase
) : LinkBlockViewFactory {
  /**
   * @param context the context
   * @param parent parent for the block
   *
   * @return a view for the content block
   */
  override fun create(context: Context, parent: ViewGroup): ContentBlockView {
    return LogoutBlockView(context, parent, logoutUseCase)
  }
}
