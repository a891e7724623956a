/*
 * Extends KDeclarationContainer with one method that returns a Java Class.
 */
package kotlin.jvm.internal

   interface e_2 : kotlin.reflect.KDeclarationContainer {
    fun f(): Class<*>

}
