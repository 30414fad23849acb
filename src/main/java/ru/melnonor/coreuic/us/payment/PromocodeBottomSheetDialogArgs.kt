/*
 * Holds the sheet's navigation arguments and converts them to and from a Bundle using the keys
 * title, itemId, itemType, promocode and itemTitle. toBundle writes every field. itemType is
 * written as Parcelable or Serializable, depending on which interface PaymentItemType implements.
 * fromBundle reads the fields back and throws IllegalArgumentException when a required key is
 * missing or a non-null one holds null. Only promocode may be absent, and it then becomes null.
 * The navArgs delegate in the dialog obtains its instance from the fragment's arguments Bundle.
 */
package ru.melnonor.coreuic.us.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.melnonor.shared.model.payment.PaymentItemType

data class PromocodeBottomSheetDialogArgs(
  val title: String,
  val itemId: Int,
  val itemType: PaymentItemType,
  val promocode: String? = null,
  val itemTitle: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putInt("itemId", this.itemId)
    // The test is on the class, not the value, so every instance takes the same branch. A Kotlin
    // enum passes the Serializable test because java.lang.Enum implements Serializable.
    if (Parcelable::class.java.isAssignableFrom(PaymentItemType::class.java)) {
      result.putParcelable("itemType", this.itemType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentItemType::class.java)) {
      result.putSerializable("itemType", this.itemType as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentItemType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null promocode is stored as a key with a null value, which fromBundle reads back as null,
    // the same result as a missing key.
    result.putString("promocode", this.promocode)
    result.putString("itemTitle", this.itemTitle)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PromocodeBottomSheetDialogArgs {
      // The class loader must be set so that Parcelable or Serializable values of app classes can
      // be unmarshalled.
      bundle.classLoader = PromocodeBottomSheetDialogArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // The key exists here, so null means a null value was stored explicitly.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __itemId : Int
      if (bundle.containsKey("itemId")) {
        // If the key holds a non-Int value, Bundle.getInt returns 0 instead of throwing.
        __itemId = bundle.getInt("itemId")
      } else {
        throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
      }
      val __itemType : PaymentItemType?
      if (bundle.containsKey("itemType")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentItemType::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentItemType::class.java)) {
          // A value of the wrong type fails this cast with ClassCastException.
          __itemType = bundle.get("itemType") as PaymentItemType?
        } else {
          throw UnsupportedOperationException(PaymentItemType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__itemType == null) {
          throw IllegalArgumentException("Argument \"itemType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"itemType\" is missing and does not have an android:defaultValue")
      }
      val __promocode : String?
      if (bundle.containsKey("promocode")) {
        // Unlike the other fields, a missing promocode is accepted.
        __promocode = bundle.getString("promocode")
      } else {
        __promocode = null
      }
      val __itemTitle : String?
      if (bundle.containsKey("itemTitle")) {
        __itemTitle = bundle.getString("itemTitle")
        if (__itemTitle == null) {
          throw IllegalArgumentException("Argument \"itemTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"itemTitle\" is missing and does not have an android:defaultValue")
      }
      // The arguments are passed in declaration order, matching the constructor.
      return PromocodeBottomSheetDialogArgs(__title, __itemId, __itemType, __promocode, __itemTitle)
    }
  }
}
