package kotlin.jvm.internal

interface j_2<R> : we0.c_2<R> {
    fun getArity(): Int
}
