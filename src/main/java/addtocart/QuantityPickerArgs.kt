package addtocart

import android.os.Bundle
import androidx.navigation.NavArgs

/** The quantity picker's arguments: the product's id, its current quantity and the highest one. */
data class QuantityPickerArgs(val sku: String, val quantity: Int, val maxQuantity: Int) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("sku", this.sku)
    result.putInt("quantity", this.quantity)
    result.putInt("maxQuantity", this.maxQuantity)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QuantityPickerArgs =
      QuantityPickerArgs(bundle.getString("sku")!!, bundle.getInt("quantity"), bundle.getInt("maxQuantity"))
  }
}
