/*
 * Builds a lookup key from the class name, the type qualifier's value (empty when null) and the
 * scope qualifier, joined by colons.
 */
package app.di11

import app.labels.LabelledValue
import naming.ClassNames
import types.TypeReference

internal fun qualifiedKey(
    clazz: TypeReference<*>,
    typeQualifier: LabelledValue?,
    scopeQualifier: LabelledValue
): String {
    return ClassNames.nameOf(clazz) + ":" + (typeQualifier?.value ?: "") + ":" + scopeQualifier
}
