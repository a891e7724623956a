/*
 * Lists the three kinds a bean can be declared as.
 */
package app.di11

enum class BeanKind {
    Singleton,
    Factory,
    Scoped
}
