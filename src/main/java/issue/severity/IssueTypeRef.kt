/*
 * Keeps BlockingIssue readable at runtime as the anonymous subclass's superclass type argument.
 */
package issue.severity

import yf0.a_2

val typeToken = object : a_2.a_3<BlockingIssue>() {}
