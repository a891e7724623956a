/*
 * Defines lookups over class descriptors: resolving a class by id, checking for a named member and
 * listing subclasses.
 */
package app.classifiers

import app.descriptors.ClassDescriptor
import app.descriptors.ClassId
import app.descriptors.FqName
import app.descriptors.Name

interface ClassResolver {
    fun resolveClass(classId: ClassId): ClassDescriptor
    fun hasMember(fqName: FqName, name: Name): Boolean
    fun getSubclasses(fqName: FqName): Collection<ClassDescriptor>
}
