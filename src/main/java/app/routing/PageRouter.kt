package app.routing

import content.ContentCard
import deeplink3.DeepLink

/** Defined Page Router interface. */
interface PageRouter {
    /**
     * Gets the Deep Link that corresponds to a given Content Card page.
     *
     * @param page [ContentCard]
     * @return  [DeepLink]
     */
    fun route(page: ContentCard): DeepLink
}
