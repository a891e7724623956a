/*
 * Holds one top-level value, made once from a call with 1008.
 */
package app.text

import c1.t_2
import c1.w_2

val cachedConstant: t_2 = w_2.a(1008)
