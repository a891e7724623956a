package app.mapper

/**
 * Mapper marker that DefaultMapper implements.
 */
interface SimpleMapper
