package app.visibility

import yf0.j1_2
import yf0.k1_2

object PackageVisibility : k1_2("package", false) {

    override fun d(): k1_2 = j1_2.g_2.c

    override fun a(visibility: k1_2): Int? {
        // Returns 0 for itself, 1 when j1_2.a.b accepts, otherwise -1.
        return when {
            this === visibility -> 0
            j1_2.a.b(visibility) -> 1
            else -> -1
        }
    }

    override fun b(): String = "public/*package*/"
}
