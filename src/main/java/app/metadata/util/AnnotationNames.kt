package app.metadata.util

import hg0.JvmAnnotationNames
import kotlin.jvm.internal.Ref
import qg0.p_2
import xg0.b_2

/**
 * Object holds names for Metadata annotation and some other related names.
 */
object AnnotationNames {
    val metadataAnnotations: MutableSet<b_2>

    init {
        val metadataNames = listOf(JvmAnnotationNames.a
                , JvmAnnotationNames.k
                , JvmAnnotationNames.l
                , JvmAnnotationNames.d
                , JvmAnnotationNames.f
                , JvmAnnotationNames.i
        )

        // LinkedHashSet keeps the listed order and drops duplicate entries.
        val set = LinkedHashSet<b_2>()
        for (element in metadataNames) {
            set.add(b_2.topLevel(element))
        }

        metadataAnnotations = set
    }

    /**
     * Get ClassId of a repeatable annotation.
     */
    val repeatableAnnotation: b_2 = b_2.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)

    /**
     * Checks given class is repeatable annotated or not.
     */
    fun isRepeatableAnnotated(klass: p_2): Boolean {
        // The collector flips this flag while the class's annotations are visited.
        var repeatableAnnotation1 = Ref.BooleanRef()

        klass.e(AnnotationClassCollector(repeatableAnnotation1), null)

        // Stays false when no matching annotation is reported.
        return repeatableAnnotation1.element
    }
}
