package app.result2

/**
 * Default implementation of [Mapper].
 */
class DefaultMapper : Mapper
