package categoryorigin

/**
 * HTTP method the web checkout page is opened with.
 */
enum class OriginMethod {
    Get,
    Post
}
