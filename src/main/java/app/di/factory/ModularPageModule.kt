package app.di.factory

import com.obvador.app.platform.view.page.ModularPageListActivity
import javax.inject.Named
import location.di.ActivityHolder

/**
 * Class provide dependency for Modular Page feature.
 */
class ModularPageModule : ActivityHolder<ModularPageListActivity>() {

    /**
     * The page id comes from the activity each time it is requested.
     */
    @Named("pageId")
    fun getPageId(activity: ModularPageListActivity): Int = activity.getPageId()
}
