/*
 * Declares one class, GiftModel, with no state, members or constructor parameters.
 */
package gift

class GiftModel
