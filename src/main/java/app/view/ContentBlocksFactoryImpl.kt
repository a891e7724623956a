/*
 * Builds ContentBlocksView instances for Dagger callers while resolving the IsUserLoggedIn
 * dependency from Koin. The resolution happens on every create call, so Koin must be started
 * before create runs.
 */
package app.view

import android.content.Context
import app.user.IsUserLoggedIn
import app.view.contentblocks.ContentBlocksView
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

open class ContentBlocksFactoryImpl @Inject constructor() : ContentBlocksFactory, KoinComponent {

    override fun create(context: Context, origin: List<UIContentBlock>): ContentBlocksView =
        ContentBlocksView(context, origin, get<IsUserLoggedIn>())
}
