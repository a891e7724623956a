/*
 * Provides a predicate that decides which functions of a class are kept. There are two ready
 * implementations: one keeps all functions, the other drops functions carrying the
 * platform-dependent annotation name.
 */
package app.classifiers

import app.descriptors.ClassDescriptor
import app.descriptors.FunctionDescriptor

interface FunctionFilter {
    fun accept(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean

    object AcceptAllFunctionFilter : FunctionFilter {
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor) = true
    }

    object ExcludePlatformDependentFilter : FunctionFilter {
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean {
            return !functionDescriptor.annotations.hasAnnotation(platformDependentId)
        }
    }
}
