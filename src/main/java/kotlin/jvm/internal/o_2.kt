/*
 * Extends KType with one method returning a java.lang.reflect.Type.
 */
package kotlin.jvm.internal

import java.lang.reflect.Type

interface o_2 : kotlin.reflect.KType {
    fun e(): Type
}
