package accountdata

/**
 * The account fields that the backend sends in an account content's customData.
 */
data class AccountCustomData(
    val accountId: String,
    val username: String,
    val title: String,
    val sfccCustomerNo: String
)
