/*
 * Implements b_2 for any type T while overriding none of its members.
 */
package app.network.error

import h3.b_2

class NoopErrorHandler<T> : b_2<T>
