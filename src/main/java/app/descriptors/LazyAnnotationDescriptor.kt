/*
 * Describes the deprecated annotation with a single value argument, the deprecation message, whose
 * map is built by the context's storage when first read rather than at construction.
 */
package app.descriptors

import annotations.AnnotationOwner
import builtins.BuiltinNames
import constants.ConstantValue
import constants.StringConstant
import names.Name
import resolution.ComponentContext
import storage.getValue

class LazyAnnotationDescriptor(
    annotation: AnnotationOwner?,
    c: ComponentContext
) : AnnotationDescriptorImpl(c, annotation, BuiltinNames.Annotations.deprecated) {

    override val allValueArguments: Map<Name, ConstantValue<*>> by c.storage().createLazyValue {
        mapOf(AnnotationNames.deprecationMessage to StringConstant("Deprecated in Java"))
    }
}
