/*
 * Declares an empty class with no members or constructor parameters.
 */
package product

class ProductModel
