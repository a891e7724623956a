package lh0

import vf0.k_2
import xg0.a_2
import xg0.c_2
import xg0.f_2

object b0_2 {

    @JvmField
    val a: c_2 = c_2("kotlin.suspend")

    @JvmField
    val b: a_2 = a_2(k_2.q, f_2.o("suspend"))
}
