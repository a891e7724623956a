package app.core.mapper

/**
 * Marker interface for mappers of lists.
 */
interface ListObjectMapper<R, O> : ObjectMapper<R, O>
