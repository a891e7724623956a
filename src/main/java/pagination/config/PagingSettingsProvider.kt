package pagination.config

/**
 * The paging settings of the paged lists that don't bring their own (the review list).
 */
object PagingSettingsProvider {

    data class PagingSettings(val pageSize: Int = 20)

    private val factory: () -> PagingSettings = { PagingSettings() }

    fun get(): () -> PagingSettings = factory
}
