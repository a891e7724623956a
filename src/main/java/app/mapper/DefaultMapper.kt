/*
 * Injectable SimpleMapper implementation that adds no members of its own.
 */
package app.mapper

import javax.inject.Inject

class DefaultMapper @Inject constructor() : SimpleMapper
