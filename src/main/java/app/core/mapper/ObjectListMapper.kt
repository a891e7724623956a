package app.core.mapper

/**
 * Marker sub-interface of [ObjectMapper].
 */
interface ObjectListMapper<R, O> : ObjectMapper<R, O>
