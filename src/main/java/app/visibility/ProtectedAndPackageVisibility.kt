package app.visibility

import yf0.j1_2
import yf0.k1_2

object ProtectedAndPackageVisibility : k1_2("protected_and_package", true) {

    override fun d(): k1_2 = j1_2.g_2.c

    override fun a(visibility: k1_2): Int? {
        return when {
            this == visibility -> 0
            // Returns null rather than a number for j1_2.b_2.c, which is checked before j1_2.a.b.
            visibility === j1_2.b_2.c -> null
            j1_2.a.b(visibility) -> 1
            else -> -1
        }
    }

    override fun b(): String = "protected/*protected and package*/"
}
