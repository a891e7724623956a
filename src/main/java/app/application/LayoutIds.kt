package app.application

/**
 * Layout ids the shared screens inflate, by the role the layout plays.
 */
object LayoutIds {
    /** First-run country list (DalveTroSelectCountryActivity). */
    @JvmField
    val selectCountry: Int = R.layout.activity_country_switcher_select_country

    /** Change-country screen (DalveTroChangeCountryActivity). */
    @JvmField
    val changeCountry: Int = R.layout.activity_country_switcher_change_country

    /** One row of the country lists. */
    @JvmField
    val country_item: Int = R.layout.rb_country_switcher_item
}
