/*
 * Builds the text of a type parameter: the prefix "in " or "out " from its variance, then its
 * name; an invariant parameter gets no prefix, so T stays T while an out parameter T becomes "out
 * T".
 */
package kotlin.jvm.internal

abstract class k0_2 : kotlin.reflect.KTypeParameter {
    companion object a_2 {
        fun a(typeParameter: kotlin.reflect.KTypeParameter): String {
            val sb = StringBuilder()
            when (typeParameter.variance) {
                kotlin.reflect.KVariance.IN -> sb.append("in ")
                kotlin.reflect.KVariance.OUT -> sb.append("out ")
                else -> {}
            }
            sb.append(typeParameter.name)

            return sb.toString()
        }
    }
}
