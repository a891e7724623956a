/*
 * Makes a new PageHeaderViewModelImpl for content cards on each call, needing no injected
 * dependencies.
 */
package banner.factories

import app.list.ItemViewModel
import ir.PageHeaderViewModelImpl
import content.ContentCard
import javax.inject.Inject
import listing.ProductListItemViewModel

class DefaultBannerSourceFactory @Inject constructor() : ProductListItemViewModel {

    override fun createItemViewModel(): ItemViewModel<ContentCard> = PageHeaderViewModelImpl()
}
