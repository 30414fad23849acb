/*
 * Converts the twelve arguments of a payment-info navigation destination between a typed data
 * class and a Bundle. toBundle stores strings and ints directly, and stores the two model types
 * with putParcelable or putSerializable after checking at run time which interface their classes
 * implement. fromBundle reverses this key by key in declaration order and throws on the first
 * required key that is missing. Only promocode and checkPromocodeData may be absent and then come
 * back null, while subjectTitle must be present but may hold null. The two methods share no key
 * constants, so every key string must match in both.
 */
package ru.melnonor.coreuic.us.payment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.melnonor.shared.model.payment.CheckPromocodeData
import ru.melnonor.shared.model.payment.PaymentItemType

/**
 * The defaults on promocode and checkPromocodeData apply only to Kotlin callers; fromBundle passes
 * null for them explicitly when their keys are absent. paymentSuccessSubtitleResId and price are
 * passed through as plain Ints with no range check on either side.
 */
data class PaymentInfoFragmentArgs(
    val title: String,
    val subjectTitle: String?,
    val paymentSuccessTitle: String,
    val paymentSuccessSubtitleResId: Int,
    val price: Int,
    val promocode: String? = null,
    val itemId: Int,
    val itemType: PaymentItemType,
    val checkPromocodeData: CheckPromocodeData? = null,
    val paymentResultSuccessPrimaryButtonTitle: String,
    val paymentResultErrorPrimaryButtonTitle: String,
    val paymentResultErrorSecondaryButtonTitle: String
): NavArgs {
    /**
     * Every property is written, nullable ones included: putString with a null subjectTitle or
     * promocode still creates the key, so in fromBundle the containsKey test passes and the value
     * reads back as null.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("title", this@PaymentInfoFragmentArgs.title)
            putString("subjectTitle", this@PaymentInfoFragmentArgs.subjectTitle)
            putString("paymentSuccessTitle", this@PaymentInfoFragmentArgs.paymentSuccessTitle)
            putInt("paymentSuccessSubtitleResId",
                this@PaymentInfoFragmentArgs.paymentSuccessSubtitleResId
            )
            putInt("price", this@PaymentInfoFragmentArgs.price)
            putString("promocode", this@PaymentInfoFragmentArgs.promocode)
            putInt("itemId", this@PaymentInfoFragmentArgs.itemId)
            // The test is made on the declared class, so every call gives the same answer. If
            // PaymentItemType is an enum, it takes the Serializable branch, because java.lang.Enum
            // implements Serializable.
            if (Parcelable::class.java.isAssignableFrom(PaymentItemType::class.java)) {
                putParcelable("itemType",
                    this@PaymentInfoFragmentArgs.itemType as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(PaymentItemType::class.java)) {
                putSerializable("itemType",
                    this@PaymentInfoFragmentArgs.itemType as Serializable
                )
            } else {
                // itemType is required, so a type with neither interface fails the whole
                // conversion rather than leaving the key out.
                throw UnsupportedOperationException(
                    PaymentItemType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A null checkPromocodeData still writes the key with a null value through the
            // nullable cast, and fromBundle then returns null for it. This chain has no else
            // branch, so when neither interface matches, the key is not written and fromBundle
            // returns null.
            if (Parcelable::class.java.isAssignableFrom(CheckPromocodeData::class.java)) {
                putParcelable("checkPromocodeData",
                    this@PaymentInfoFragmentArgs.checkPromocodeData as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(CheckPromocodeData::class.java)) {
                putSerializable("checkPromocodeData",
                    this@PaymentInfoFragmentArgs.checkPromocodeData as Serializable?
                )
            }
            putString("paymentResultSuccessPrimaryButtonTitle",
                this@PaymentInfoFragmentArgs.paymentResultSuccessPrimaryButtonTitle
            )
            putString("paymentResultErrorPrimaryButtonTitle",
                this@PaymentInfoFragmentArgs.paymentResultErrorPrimaryButtonTitle
            )
            putString("paymentResultErrorSecondaryButtonTitle",
                this@PaymentInfoFragmentArgs.paymentResultErrorSecondaryButtonTitle
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        @SuppressLint("BundleDeserializationCast")
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentInfoFragmentArgs {
            // Assigned before any read, so the Parcelable or Serializable values under itemType
            // and checkPromocodeData are rebuilt with the class loader that loaded this class.
            bundle.classLoader = PaymentInfoFragmentArgs::class.java.classLoader
            // Declared nullable so the null check below can run; once that check throws on null,
            // the compiler smart-casts the value to String for the constructor call at the end.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException(
                        "Argument \"title\" is marked as non-null but was "+ "passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"title\" is missing and does not have an android:defaultValue"
                )
            }
            // subjectTitle is the only required key that accepts a null value: a missing key
            // throws, but a stored null passes into the nullable property.
            val __subjectTitle : String?
            if (bundle.containsKey("subjectTitle")) {
               __subjectTitle = bundle.getString("subjectTitle")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"subjectTitle\" is missing and does not have an android:defaultValue"
                )
            }
            val __paymentSuccessTitle : String?
            if (bundle.containsKey("paymentSuccessTitle")) {
                __paymentSuccessTitle = bundle.getString("paymentSuccessTitle")
                if (__paymentSuccessTitle == null) {
                    throw IllegalArgumentException(
                        "Argument \"paymentSuccessTitle\" is marked as non-null but was "+ "passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"paymentSuccessTitle\" is missing and does not have an android:defaultValue"
                )
            }
            // getInt returns 0 for a missing key, so only the containsKey test turns absence into
            // an error instead of a silent 0.
            val __paymentSuccessSubtitleResId : Int
            if (bundle.containsKey("paymentSuccessSubtitleResId")) {
                __paymentSuccessSubtitleResId = bundle.getInt("paymentSuccessSubtitleResId")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"paymentSuccessSubtitleResId\" "+ "is missing and does not have an android:defaultValue"
                )
            }
            // The same rule holds for price: a stored 0 is accepted, and only a missing key
            // throws.
            val __price : Int
            if (bundle.containsKey("price")) {
                __price = bundle.getInt("price")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"price\" is missing and does not have an android:defaultValue"
                )
            }
            // Optional: a missing key and a stored null both give null, which matches the property
            // default.
            val __promocode : String?
            if (bundle.containsKey("promocode")) {
                __promocode = bundle.getString("promocode")
            } else {
                __promocode = null
            }
            val __itemId : Int
            if (bundle.containsKey("itemId")) {
                __itemId = bundle.getInt("itemId")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"itemId\" is missing and does not have an android:defaultValue"
                )
            }
            // bundle.get returns the stored object untyped. The cast to the nullable type lets a
            // stored null reach the explicit check below, which then throws. A stored value of
            // some other class fails the cast with a ClassCastException instead.
            val __itemType : PaymentItemType?
            if (bundle.containsKey("itemType")) {
                // This is the same interface test toBundle uses, so a type that toBundle could
                // never have written is rejected here too.
                if (Parcelable::class.java.isAssignableFrom(PaymentItemType::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentItemType::class.java)
                ) {
                    __itemType = bundle.get("itemType") as PaymentItemType?
                } else {
                    throw UnsupportedOperationException(
                        PaymentItemType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Reached only when the key exists, so this branch covers a key that is present
                // with a null value.
                if (__itemType == null) {
                    throw IllegalArgumentException(
                        "Argument \"itemType\" is marked as non-null but was "+ "passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"itemType\" is missing and does not have an android:defaultValue"
                )
            }
            // Optional like promocode: a missing key gives null, and a stored null passes without
            // error. That is how a null written by toBundle reads back.
            val __checkPromocodeData : CheckPromocodeData?
            if (bundle.containsKey("checkPromocodeData")) {
                if (Parcelable::class.java.isAssignableFrom(CheckPromocodeData::class.java) ||
                    Serializable::class.java.isAssignableFrom(CheckPromocodeData::class.java)
                ) {
                    __checkPromocodeData = bundle
                        .get("checkPromocodeData") as CheckPromocodeData?
                } else {
                    throw UnsupportedOperationException(
                        CheckPromocodeData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __checkPromocodeData = null
            }
            // The three button-title arguments follow the title rule: the key must be present and
            // its value non-null.
            val __paymentResultSuccessPrimaryButtonTitle : String?
            if (bundle.containsKey("paymentResultSuccessPrimaryButtonTitle")) {
                __paymentResultSuccessPrimaryButtonTitle =
                    bundle.getString("paymentResultSuccessPrimaryButtonTitle")
                if (__paymentResultSuccessPrimaryButtonTitle == null) {
                    throw IllegalArgumentException(
                        "Argument \"paymentResultSuccessPrimaryButtonTitle\" is marked as "+
                                "non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"paymentResultSuccessPrimaryButtonTitle\" "+
                            "is missing and does not have an android:defaultValue"
                )
            }
            val __paymentResultErrorPrimaryButtonTitle : String?
            if (bundle.containsKey("paymentResultErrorPrimaryButtonTitle")) {
                __paymentResultErrorPrimaryButtonTitle =
                    bundle.getString("paymentResultErrorPrimaryButtonTitle")
                if (__paymentResultErrorPrimaryButtonTitle == null) {
                    throw IllegalArgumentException(
                        "Argument \"paymentResultErrorPrimaryButtonTitle\" is marked as "+
                                "non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"paymentResultErrorPrimaryButtonTitle\" "+
                            "is missing and does not have an android:defaultValue"
                )
            }
            val __paymentResultErrorSecondaryButtonTitle : String?
            if (bundle.containsKey("paymentResultErrorSecondaryButtonTitle")) {
                __paymentResultErrorSecondaryButtonTitle =
                    bundle.getString("paymentResultErrorSecondaryButtonTitle")
                if (__paymentResultErrorSecondaryButtonTitle == null) {
                    throw IllegalArgumentException(
                        "Argument \"paymentResultErrorSecondaryButtonTitle\" is marked as "+
                                "non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"paymentResultErrorSecondaryButtonTitle\" "+
                            "is missing and does not have an android:defaultValue"
                )
            }
            // Reached only after every required key has passed its checks, so a bundle that fails
            // partway through never yields an instance. Named arguments keep each local tied to
            // its property, and the non-null locals have already been smart-cast by their earlier
            // null checks.
            return PaymentInfoFragmentArgs(
                title = __title,
                subjectTitle = __subjectTitle,
                paymentSuccessTitle = __paymentSuccessTitle,
                paymentSuccessSubtitleResId = __paymentSuccessSubtitleResId,
                price = __price,
                promocode = __promocode,
                itemId = __itemId,
                itemType = __itemType,
                checkPromocodeData = __checkPromocodeData,
                paymentResultSuccessPrimaryButtonTitle =
                    __paymentResultSuccessPrimaryButtonTitle,
                paymentResultErrorPrimaryButtonTitle =
                    __paymentResultErrorPrimaryButtonTitle,
                paymentResultErrorSecondaryButtonTitle =
                    __paymentResultErrorSecondaryButtonTitle
            )
        }
    }
}
