package app.result2

/**
 * Maps one result to another; DefaultMapper implements it.
 */
interface Mapper
