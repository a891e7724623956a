package kotlin.jvm.internal

class k0_2 : pf0.o_2 {
    companion object a_2 {
        /**
         * Variance becomes a prefix, so OUT named T gives "out T"; other variances add none.
         */
        fun a(typeParameter: pf0.o_2): String {
            val sb = StringBuilder()
            when (typeParameter.l()) {
                pf0.q_2.IN -> sb.append("in ")
                pf0.q_2.OUT -> sb.append("out ")
                else -> {}
            }
            sb.append(typeParameter.name)

            return sb.toString()
        }
    }
}
