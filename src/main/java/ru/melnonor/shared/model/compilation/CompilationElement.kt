/*
 * Defines a closed set of two compilation element kinds, Course and Article, which share priority,
 * id, title, image and duration. Only Article can be written to a Parcel. It adds a link, a
 * mutable done flag and a path derived from the link.
 */
package ru.melnonor.shared.model.compilation

import android.os.Parcel
import android.os.Parcelable
import ru.melnonor.shared.model.journal.ArticleLinkUtil

sealed class CompilationElement(
    open val priority: Int,
    open val id: Int,
    open val title: String,
    open val image: String?,
    open val duration: Int
) {

    class Course(
        priority: Int,
        id: Int,
        title: String,
        image: String?,
        override val duration: Int,
        val lessons: Int
    ) : CompilationElement(priority, id, title, image, duration)

    class Article(
        override val priority: Int,
        override val id: Int,
        override val title: String,
        override val image: String?,
        override val duration: Int,
        val link: String,
        var isDone: Boolean = false
    ) : CompilationElement(priority, id, title, image, duration), Parcelable {

        /**
         * This is computed at construction and is never parcelled, so it is rebuilt from link
         * after unparcelling. If getArticlePath returns null, it becomes an empty string.
         */
        val articlePath = ArticleLinkUtil.getArticlePath(link).orEmpty()

        companion object CREATOR : Parcelable.Creator<Article> {
            override fun createFromParcel(parcel: Parcel) = Article(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Article>(size)
        }

        /**
         * The order matches writeToParcel. image may be null, but a null title or link throws.
         */
        private constructor(parcel: Parcel) : this(
            priority = parcel.readInt(),
            id = parcel.readInt(),
            title = parcel.readString()!!,
            image = parcel.readString(),
            duration = parcel.readInt(),
            link = parcel.readString()!!,
            isDone = parcel.readInt() != 0
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(priority)
                writeInt(id)
                writeString(title)
                writeString(image)
                writeInt(duration)
                writeString(link)
                // The flag is stored as 1 or 0, and any nonzero value is read back as true.
                writeInt(if (isDone) 1 else 0)
            }
        }
    }
}
