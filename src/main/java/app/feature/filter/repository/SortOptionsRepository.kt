package app.feature.filter.repository

/**
 * The product list's sort options; app/di10/SortOptionsFactory.kt registers it. No caller reads
 * from it yet, so it declares no members.
 */
interface SortOptionsRepository
