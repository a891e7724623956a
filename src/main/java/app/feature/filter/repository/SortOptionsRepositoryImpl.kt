/*
 * Implements SortOptionsRepository with no members, since the interface declares none.
 */
package app.feature.filter.repository

class SortOptionsRepositoryImpl : SortOptionsRepository
