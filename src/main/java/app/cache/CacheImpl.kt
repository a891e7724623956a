package app.cache

import app.feature.profile.FilterStore

/**
 * The cache kept beside the filters the user picked ([filterRepository]).
 */
class CacheImpl(val filterRepository: FilterStore) : Cache<Any, Any?>
