package app.filter.mapping

/**
 * The name coreModule uses for the stored AppFeatureConfig → FeatureConfig mapper.
 */
typealias FeatureConfigStorageMapper = FilterSettingsMapper
