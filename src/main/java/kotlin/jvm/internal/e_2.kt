package kotlin.jvm.internal

   interface e_2 : pf0.f_2 {
    /**
     * t_2 compares and hashes instances by the class this returns.
     */
    fun f(): Class<*>

}
