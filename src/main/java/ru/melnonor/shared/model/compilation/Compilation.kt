/*
 * Holds a compilation summary that can be passed through Android Parcels. writeToParcel and the
 * private Parcel constructor must handle the fields in the same order, because the parcel keeps no
 * field names.
 */
package ru.melnonor.shared.model.compilation

import android.os.Parcel
import android.os.Parcelable

data class Compilation(
    val id: Int,
    val name: String,
    val description: String,
    val tag: CompilationTag,
    val image: String,
    val duration: Int,
    val countCourses: Int,
    val countArticles: Int,
    val type: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Compilation> {
            override fun createFromParcel(parcel: Parcel): Compilation {
                return Compilation(parcel)
            }

            override fun newArray(size: Int): Array<Compilation?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The reads mirror writeToParcel field by field. A null string throws at !!, and a tag name
     * that no constant matches makes valueOf throw IllegalArgumentException.
     */
    private constructor(p: Parcel) : this(
        p.readInt(),
        p.readString()!!,
        p.readString()!!,
        CompilationTag.valueOf(p.readString()!!),
        p.readString()!!,
        p.readInt(),
        p.readInt(),
        p.readInt(),
        p.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(description)
        // The tag is stored as its enum name so that valueOf can restore it.
        dest.writeString(tag.name)
        dest.writeString(image)
        dest.writeInt(duration)
        dest.writeInt(countCourses)
        dest.writeInt(countArticles)
        dest.writeInt(type)
    }
}
