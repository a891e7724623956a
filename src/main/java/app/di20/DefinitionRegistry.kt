/*
 * Holds factories keyed by a string mapping, and the qualifiers of scopes built through
 * ScopedModule blocks that are given this registry.
 */
package app.di20

import app.di27.ScopedModule
import app.labels.LabelledValue
import definitions.Factory
import definitions.SingleInstance

class DefinitionRegistry(
    val isCreatedAtStart: Boolean = false,
) {

    var definitions = HashSet<SingleInstance<*>>()
        private set

    val factoriesByMapping = HashMap<String, Factory<*>>()

    val qualifiers = hashSetOf<LabelledValue>()

    fun register(
        mapping: String,
        factory: Factory<*>,
        allowOverride: Boolean = false,
    ) {
        val hasExistingFactory = factoriesByMapping.containsKey(mapping)
        // A repeated mapping throws unless allowOverride is set, in which case the new factory
        // replaces the old one.
        if (!allowOverride && hasExistingFactory) {
            throwDuplicate(factory, mapping)
        }
        factoriesByMapping[mapping] = factory
    }

    fun createScope(qualifier: LabelledValue, scopeSet: ScopedModule.() -> Unit) {
        // The qualifier is recorded only after scopeSet returns, so a block that throws leaves it
        // out.
        ScopedModule(qualifier, this).scopeSet()
        qualifiers.add(qualifier)
    }
}
