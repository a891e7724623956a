/*
 * Pairs an annotation value with its link.
 */
package textlink

data class TextLink(val annotationValue: String, val link: String)
