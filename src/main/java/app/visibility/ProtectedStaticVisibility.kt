/*
 * Singleton k1_2 named "protected_static" with flag true, overriding only d and b.
 */
package app.visibility

import yf0.j1_2
import yf0.k1_2

object ProtectedStaticVisibility : k1_2("protected_static", true) {

    override fun d(): k1_2 = j1_2.g_2.c

    override fun b(): String = "protected/*protected static*/"
}
