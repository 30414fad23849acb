/*
 * Holds the six arguments of the compilation detail screen and converts them to and from a Bundle
 * under fixed string keys. toBundle writes each field under its own property name, and fromBundle
 * reads the same keys back, so a key renamed in one method must be renamed in the other. The tag
 * is stored as a Parcelable or as a Serializable, depending on which interface CompilationTag
 * implements, and both methods throw if it implements neither.
 */
package ru.melnonor.showcase.compilation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.melnonor.shared.model.compilation.CompilationTag

data class CompilationDetailFragmentArgs(
    val compilationId: Int,
    val tag: CompilationTag,
    val duration: Int,
    val countArticles: Int,
    val countCourses: Int,
    val title: String
) : NavArgs {
    /**
     * The ints and the title go under keys equal to the property names. The tag branch depends on
     * the CompilationTag class, not on the value, so every call takes the same branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("compilationId", this.compilationId)
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable. An enum class reaches the Serializable branch, because every Java enum is
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(CompilationTag::class.java)) {
            result.putParcelable("tag", this.tag as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompilationTag::class.java)) {
            result.putSerializable("tag", this.tag as Serializable)
        } else {
            throw UnsupportedOperationException("${CompilationTag::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putInt("duration", this.duration)
        result.putInt("countArticles", this.countArticles)
        result.putInt("countCourses", this.countCourses)
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompilationDetailFragmentArgs {
            // The class loader is set before any read so that the Bundle can unmarshal the
            // Parcelable or Serializable tag with a loader that knows CompilationTag.
            bundle.classLoader = CompilationDetailFragmentArgs::class.java.classLoader
            // Keys are checked in a fixed order (compilationId, tag, duration, countArticles,
            // countCourses, title), and the first missing one throws. A bundle that lacks both
            // duration and title therefore reports only duration.
            if (bundle.containsKey("compilationId")) {
                val compilationId = bundle.getInt("compilationId")
                if (bundle.containsKey("tag")) {
                    if (!Parcelable::class.java.isAssignableFrom(CompilationTag::class.java) && !Serializable::class.java.isAssignableFrom(
                            CompilationTag::class.java)) {
                        throw UnsupportedOperationException("${CompilationTag::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        // A stored value of another type fails the cast with a ClassCastException.
                        // A key that is present but holds null throws an IllegalArgumentException
                        // instead.
                        val compilationTag =  bundle.get("tag") as CompilationTag? ?: throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                        return if (bundle.containsKey("duration")) {
                            val duration = bundle.getInt("duration")
                            if (bundle.containsKey("countArticles")) {
                                val countArticles = bundle.getInt("countArticles")
                                if (bundle.containsKey("countCourses")) {
                                    val countCourses = bundle.getInt("countCourses")
                                    if (bundle.containsKey("title")) {
                                        // containsKey does not rule out a stored null string, so
                                        // the title needs this second check.
                                        val title = bundle.getString("title") ?: throw java.lang.IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                                        CompilationDetailFragmentArgs(
                                            compilationId,
                                            compilationTag,
                                            duration,
                                            countArticles,
                                            countCourses,
                                            title
                                        )
                                    } else {
                                        throw java.lang.IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                                    }
                                } else {
                                    throw java.lang.IllegalArgumentException("Required argument \"countCourses\" is missing and does not have an android:defaultValue")
                                }
                            } else {
                                throw java.lang.IllegalArgumentException("Required argument \"countArticles\" is missing and does not have an android:defaultValue")
                            }
                        } else {
                            throw java.lang.IllegalArgumentException("Required argument \"duration\" is missing and does not have an android:defaultValue")
                        }
                    }
                } else {
                    throw java.lang.IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"compilationId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
