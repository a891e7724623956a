package adapters

import app.list.ReactiveListAdapter
import content.ContentCard
import javax.inject.Inject
import navigation.NavigationFactory

/**
 * The pages of a modular page list, one row per page, built by [navigationFactory].
 */
class PagesAdapter @Inject constructor(
    navigationFactory: NavigationFactory
) : ReactiveListAdapter<ContentCard>(navigationFactory)
