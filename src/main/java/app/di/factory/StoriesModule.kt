/*
 * Exposes four services for the stories screen, each resolved from Koin with no parameters.
 * Whether repeated calls share one instance depends on how Koin declares each type.
 */
package app.di.factory

import api.FilterSource
import api.ProductScanApi
import api.SearchApi2
import com.obvador.app.platform.view.stories.StoriesActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import location.di.ActivityHolder
import tracking.StoriesTracker

class StoriesModule : ActivityHolder<StoriesActivity>(), KoinComponent {

    fun getStoriesService(): FilterSource = get()

    fun getStoriesRepository(): SearchApi2 = get()

    fun getStoriesAnalytics(): StoriesTracker = get()

    fun getStoriesSettings(): ProductScanApi = get()
}
