package app.navigation5

import content.ContentCard

/**
 * Opens a content page (the pay-later banners' info pages) in the web screen, titled by the page.
 */
fun AppNavigator.openPage(page: ContentCard) = goToWeb(null, page.url, page.title)
