package app.application

import app.R

/**
 * Ids of the string resources that the account screen, the phone validation and the platform
 * module's date and gender fields show.
 */
object StringRes {
    val phoneRequired: Int = R.string.phone_required
    val account_title: Int = R.string.account_title
    val account_title_alternate: Int = R.string.account_title_alternate
    val account_updating: Int = R.string.account_updating
    val dateValidationError: Int = R.string.error_date_format
    val genderOptionFirst: Int = R.string.gender_option_female
    val genderOptionSecond: Int = R.string.gender_option_male
    val genderOptionThird: Int = R.string.gender_option_non_binary
    val genderOptionFourth: Int = R.string.gender_option_other
    val genderOptionFifth: Int = R.string.gender_option_not_said
}
