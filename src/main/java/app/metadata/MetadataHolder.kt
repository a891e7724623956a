/*
 * Holds the Kotlin Metadata class and one shared object, each returned by a getter.
 */
package app.metadata

import kotlin.Metadata

private val sentinel: Class<Metadata> = Metadata::class.java

private val sentinel2: Any = Any()

fun getSentinel(): Any = sentinel2

fun getMetadataClass(): Class<Metadata> = sentinel
