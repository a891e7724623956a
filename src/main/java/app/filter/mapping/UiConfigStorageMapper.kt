package app.filter.mapping

/**
 * The name coreModule uses for the stored ShopHeaderConfig → SetupMessage mapper.
 */
typealias UiConfigStorageMapper = ProductSortMapper
