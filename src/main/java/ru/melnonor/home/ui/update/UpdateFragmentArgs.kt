/*
 * Carries the update screen's two navigation arguments and converts them to and from a Bundle
 * under the keys "updateType" and "fileLink". toBundle and fromBundle mirror each other: what
 * toBundle writes, fromBundle reads back. Both reject an UpdateType class that is neither
 * Parcelable nor Serializable.
 */
package ru.melnonor.home.ui.update

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.melnonor.shared.model.UpdateType

data class UpdateFragmentArgs(
    val updateType: UpdateType,
    val fileLink: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends on the class of UpdateType, not on the value, so every instance uses
        // the same put method, with Parcelable checked first.
        if (Parcelable::class.java.isAssignableFrom(UpdateType::class.java)) {
            result.putParcelable("updateType", this.updateType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpdateType::class.java)) {
            result.putSerializable("updateType", this.updateType as Serializable)
        } else {
            throw UnsupportedOperationException(
                UpdateType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The key is written even when fileLink is null, which fromBundle depends on because it
        // requires the key to be present.
        result.putString("fileLink", this.fileLink)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateFragmentArgs {
            // Set before reading so the bundle can resolve the UpdateType class when it unpacks a
            // Parcelable or Serializable value.
            bundle.classLoader = UpdateFragmentArgs::class.java.classLoader
            val __updateType: UpdateType?
            if (bundle.containsKey("updateType")) {
                if (Parcelable::class.java.isAssignableFrom(UpdateType::class.java) ||
                    Serializable::class.java.isAssignableFrom(UpdateType::class.java)
                ) {
                    __updateType = bundle.get("updateType") as UpdateType?
                } else {
                    throw UnsupportedOperationException(
                        UpdateType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A present key holding null is rejected just like a missing key, because
                // updateType is non-null.
                if (__updateType == null) {
                    throw IllegalArgumentException("Argument \"updateType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"updateType\" is missing and does not have an android:defaultValue")
            }
            // Unlike updateType, a null value under this key is accepted; only an absent key
            // fails.
            if (bundle.containsKey("fileLink")) {
                val __fileLink = bundle.getString("fileLink")
                return UpdateFragmentArgs(__updateType, __fileLink)
            } else {
                throw IllegalArgumentException("Required argument \"fileLink\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
