package title

import app.image.BaseActivity

/**
 * Sets the activity's toolbar title.
 */
class ActivityTitleHandler(private val activity: BaseActivity) : TitleHandler {
    override fun setTitle(title: String?) = activity.setToolbarTitle(title)
}
