package app.cache

/**
 * A cache of the product list's values; app/di10/CacheFactory.kt registers the one over the filter store.
 * No caller reads from it yet, so it declares no members.
 */
interface Cache<K, V>
