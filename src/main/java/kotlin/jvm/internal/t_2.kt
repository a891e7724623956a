/*
 * Wraps a Java class as a declaration container: equality and hash code follow the wrapped Class,
 * so two instances over one class are equal; members throws KotlinReflectionNotSupportedError and
 * toString notes reflection is unavailable.
 */
package kotlin.jvm.internal

class t_2(
    private val jClass: Class<*>,
    private val moduleName: String
) : e_2 {

    override val members: Collection<kotlin.reflect.KCallable<*>>
        get() = throw KotlinReflectionNotSupportedError()

    override fun equals(other: Any?): Boolean {
        return other is t_2 && f() == other.f()

    }

    override fun f(): Class<*> {
        return jClass
    }

    override fun hashCode(): Int {
        return f().hashCode()
    }

    override fun toString(): String {
        return f().toString() + " (Kotlin reflection is not available)"
    }

}
