/*
 * Extends Function with one more method that returns an int arity.
 */
package kotlin.jvm.internal

interface j_2<R> : Function<R> {
    fun getArity(): Int
}
