package app.core.entry

/**
 * One keyed entry of a list that a Koin module registers, e.g. a form type and its mapper. The
 * modules build these entries as pairs.
 */
typealias ModuleEntry<K, V> = Pair<K, V>

/** The entry's key (the pair's first value). */
val <K, V> ModuleEntry<K, V>.key: K get() = first

/** The entry's value (the pair's second value). */
val <K, V> ModuleEntry<K, V>.value: V get() = second
