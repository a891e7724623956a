package app.countries.mapping

/**
 * The name coreModule uses for the MemoryCountryConfig → CountryConfig mapper.
 */
typealias CountryConfigMemoryMapper = MemoryCountryConfigMapper
