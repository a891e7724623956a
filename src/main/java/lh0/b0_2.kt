/*
 * Holds two static constants for kotlin.suspend: one as a fully qualified name and one as a class
 * id in the built-ins package.
 */
package lh0

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames as k_2
import kotlin.reflect.jvm.internal.impl.name.ClassId as a_2
import kotlin.reflect.jvm.internal.impl.name.FqName as c_2
import kotlin.reflect.jvm.internal.impl.name.Name as f_2

object b0_2 {

    @JvmField
    val a: c_2 = c_2("kotlin.suspend")

    @JvmField
    val b: a_2 = a_2(k_2.BUILT_INS_PACKAGE_FQ_NAME, f_2.identifier("suspend"))
}
