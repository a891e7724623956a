/*
 * Top-level supplier of an EventLabel that any code may reassign.
 */
package analytics

var provider: () -> EventLabel = { EventLabel("") }
