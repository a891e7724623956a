package app.models

/**
 * One analytics event as the app's trackers emit it. type tells the pipelines apart (the
 * AppsFlyer pipeline takes type 2 only); category, action and label describe the event and
 * params carry its named values. The event's name is its action.
 */
class AnalyticsEvent private constructor(
    val type: Int,
    val category: String,
    val action: String,
    val label: String,
    val value: String?,
    val params: Map<String, String>,
    val items: List<Any>
) {

    val name: String get() = action

    class Builder(private val type: Int) {
        private var category: String = ""
        private var action: String = ""
        private var label: String = ""
        private var value: String? = null
        private val params = LinkedHashMap<String, String>()
        private var items: List<Any> = emptyList()

        fun category(category: String) = apply { this.category = category }

        fun setCategory(category: String) = category(category)

        fun action(action: String) = apply { this.action = action }

        fun setAction(action: String) = action(action)

        fun label(label: String) = apply { this.label = label }

        fun setLabel(label: String) = label(label)

        fun value(value: String?) = apply { this.value = value }

        /**
         * Adds a named value; a null value is left out.
         */
        fun param(key: String, value: String?) = apply { if (value != null) params[key] = value }

        fun property(key: String, value: String?) = param(key, value)

        fun addExtra(key: String, value: String?) = param(key, value)

        fun attribute(key: String, value: String?) = param(key, value)

        fun items(items: List<Any>) = apply { this.items = items }

        fun build(): AnalyticsEvent = AnalyticsEvent(type, category, action, label, value, params.toMap(), items)
    }

    companion object {
        @JvmStatic
        fun builder(type: Int): Builder = Builder(type)

        @JvmStatic
        fun newBuilder(type: Int): Builder = Builder(type)
    }
}
