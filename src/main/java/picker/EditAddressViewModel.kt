package picker

/**
 * The address form over a stored address, which can also be deleted.
 */
interface EditAddressViewModel : AddAddressViewModel {

    fun delete()
}
