/*
 * Defines the closed set of navigation targets a deep link can resolve to. Targets without data
 * are singleton objects, and targets carrying ids, titles or queries are data classes compared by
 * value. Related screens are grouped under nested sealed classes, so a `when` can match a whole
 * group at once.
 */
package deeplink3

public sealed class DeepLink {
    public object Home : DeepLink()
    public object Favorites : DeepLink()
    public object Settings : DeepLink()
    public sealed class Tab : DeepLink() {
        public object TabFirst : Tab()

        public object TabSecond : Tab()

        public object TabThird : Tab()

        public object TabFourth : Tab()
    }

    public sealed class Details : DeepLink() {
        public data class DetailsById(
            public val id: Int,
            public val title: kotlin.String
        ) : Details()

        /**
         * Has the same fields as DetailsById, but generated equality also checks the class, so
         * equal ids and titles across the two types are never equal.
         */
        public data class List2(
            public val id: Int,
            public val title: kotlin.String
        ) : Details()
    }

    public object Cart : DeepLink()
    public object Search : DeepLink()
    public data class LookBook(
        public val id: Int,
        public val title: kotlin.String
    ) : DeepLink()

    public sealed class Store : DeepLink() {
        public object StoreList : Store()

        public data class StoreDetails(
            public val id: Int
        ) : Store()
    }

    public sealed class Listing : DeepLink() {
        public data class ListingDetails(
            public val id: Int,
            public val externalId: kotlin.String
        ) : Listing()

        /**
         * Unlike ListingDetails, both identifiers here are strings.
         */
        public data class NewListingDetails(
            public val id: kotlin.String,
            public val listingId: kotlin.String
        ) : Listing()

        /**
         * Equality compares the id lists element by element in order, so the same ids in another
         * order count as a different link.
         */
        public data class ListingGroup(
            public val idList: List<Int>,
            public val title: kotlin.String
        ) : Listing()

        public data class ListingCategory(
            public val id: kotlin.String,
            public val title: kotlin.String
        ) : Listing()
        public object ListingNew: Listing()

        public object ListingAll: Listing()

        public data class ListingSearch(
            public val query: kotlin.String
        ) : Listing()

    }

    public object Notifications : DeepLink()
    public object Orders : DeepLink()
    public object Account : DeepLink()

    public data class CategoryList(
        public val id: Int,
        public val title: kotlin.String
    ) : DeepLink()

    public data class WebLink(
        val url: String,
        val title: String? = null
    ) : DeepLink()

    public sealed class Preview : DeepLink() {
        public object PreviewEmpty : Preview()

        public data class PreviewDate(
            public val date: kotlin.String
        ) : Preview()
    }

    public data class ClientDeepLink(
        val customDeepLink: Any // Custom clients should cast this to their own type
    ) : DeepLink()

    /**
     * Fallback is the only open class here, so code elsewhere may extend it, and a `when` branch
     * on `is Fallback` also matches those subclasses. It is not a data class, so two separate
     * instances are never equal.
     */
    public open class Fallback : DeepLink()
}
