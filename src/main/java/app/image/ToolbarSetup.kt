package app.image

/**
 * Shows or hides the support action bar's up arrow according to
 * [BaseActivity.isBackNavigationEnabled]. Nothing happens when the screen has no support action bar.
 */
fun BaseActivity.setUpToolbar() {
    supportActionBar?.setDisplayHomeAsUpEnabled(isBackNavigationEnabled())
}
