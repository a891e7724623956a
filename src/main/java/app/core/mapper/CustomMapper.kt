package app.core.mapper

/**
 * Maps a network model to the extra (custom) data a domain model carries, where a client adds
 * its own; R is the result type and O the source type.
 */
interface CustomMapper<R, O> : ObjectListMapper<R, O>
