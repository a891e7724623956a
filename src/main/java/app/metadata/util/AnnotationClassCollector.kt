/*
 * Sets the caller's shared BooleanRef to true when a visited class id equals z_2.a.a(); c always
 * returns null and a does nothing.
 */
package app.metadata.util

import hg0.z_2
import kotlin.jvm.internal.Ref
import qg0.p_2
import xg0.b_2
import yf0.y0_2

/**
 * Collects repeatable annotation.
 */
class AnnotationClassCollector(private val found: Ref.BooleanRef) : p_2.c_2 {

    override fun a() {
    }

    override fun c(classId: b_2, source: y0_2): p_2.a_2? {
        if (classId == z_2.a.a()) {
            found.element = true
        }
        return null
    }
}
