/*
 * Defines hooks that supply extra members for a class descriptor: function names, functions for a
 * given name, constructors and supertypes. The built-in empty provider answers every query with an
 * empty list, so plugging it in adds nothing to a class's scope. It can stand in wherever a
 * contributor is required but no synthetic members are wanted.
 */
package app.classifiers

import app.descriptors.ClassConstructorDescriptor
import app.descriptors.ClassDescriptor
import app.descriptors.FunctionDescriptor
import app.descriptors.Name
import app.types.KotlinType

interface SyntheticScopeContributor {
    fun getFunctions(classDescriptor: ClassDescriptor): Collection<Name>
    fun getFunctionsByName(name: Name, classDescriptor: ClassDescriptor): Collection<FunctionDescriptor>
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor>
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType>

    object EmptyClassMembersProvider : SyntheticScopeContributor {
        override fun getFunctions(classDescriptor: ClassDescriptor): Collection<Name> = emptyList()
        override fun getFunctionsByName(name: Name, classDescriptor: ClassDescriptor): Collection<FunctionDescriptor> =
            emptyList()

        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor> =
            emptyList()

        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType> =
            emptyList()
    }
}
