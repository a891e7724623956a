/*
 * Gives RbStoriesActivity four values, each looked up from Koin by its declared type on every
 * read. The property names do not describe those types.
 */
package app.presentation.modules

import api.FilterSource
import api.ProductScanApi
import api.SearchApi2
import com.obvador.app.client.presentation.stories.RbStoriesActivity
import location.di.ActivityHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import tracking.StoriesTracker

class RbStoriesModule : ActivityHolder<RbStoriesActivity>(), KoinComponent {

    val storiesRepository: FilterSource get() = get()
    val storiesTracker: StoriesTracker get() = get()
    val storiesSettings: SearchApi2 get() = get()
    val storiesUseCase: ProductScanApi get() = get()
}
