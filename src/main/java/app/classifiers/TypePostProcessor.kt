/*
 * Lets a computed type be adjusted per class id. The identity implementation returns the computed
 * type unchanged.
 */
package app.classifiers

import app.descriptors.ClassId
import app.types.SimpleType

interface TypePostProcessor {
    fun postProcessType(classId: ClassId, computedType: SimpleType): SimpleType

    object IdentityTypePostProcessor : TypePostProcessor {
        override fun postProcessType(classId: ClassId, computedType: SimpleType): SimpleType = computedType
    }
}
