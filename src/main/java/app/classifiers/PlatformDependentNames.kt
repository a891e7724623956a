/*
 * Holds the qualified annotation name that marks platform-dependent functions.
 */
package app.classifiers

import app.descriptors.FqName

val platformDependentId = FqName("kotlin.internal.PlatformDependent")
