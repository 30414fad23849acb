/*
 * Holds the five navigation arguments of the mini course detail screen and converts them to and
 * from a Bundle. Each value is stored under a key equal to its property name. fromBundle treats
 * every argument as required and throws IllegalArgumentException when a key is missing or a string
 * value is null.
 */
package ru.melnonor.showcase.minicourse

import android.os.Bundle
import androidx.navigation.NavArgs

data class MiniCourseDetailFragmentArgs(
  val id: Int,
  val title: String,
  val articlePath: String,
  val duration: Int,
  val image: String
) : NavArgs {
  /**
   * The keys written here are the ones fromBundle reads, so a round trip yields an equal instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", this.id)
    result.putString("title", this.title)
    result.putString("articlePath", this.articlePath)
    result.putInt("duration", this.duration)
    result.putString("image", this.image)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MiniCourseDetailFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.classLoader = MiniCourseDetailFragmentArgs::class.java.classLoader
      val __id : Int
      // containsKey is checked first because getInt returns 0 for an absent key, which would look
      // the same as a real 0.
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // getString also returns null for a key stored with a null value. That case gets its own
        // message, separate from the missing-key error.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __articlePath : String?
      if (bundle.containsKey("articlePath")) {
        __articlePath = bundle.getString("articlePath")
        if (__articlePath == null) {
          throw IllegalArgumentException("Argument \"articlePath\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"articlePath\" is missing and does not have an android:defaultValue")
      }
      val __duration : Int
      if (bundle.containsKey("duration")) {
        __duration = bundle.getInt("duration")
      } else {
        throw IllegalArgumentException("Required argument \"duration\" is missing and does not have an android:defaultValue")
      }
      val __image : String?
      if (bundle.containsKey("image")) {
        __image = bundle.getString("image")
        if (__image == null) {
          throw IllegalArgumentException("Argument \"image\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue")
      }
      // The values are passed in the constructor's declared order.
      return MiniCourseDetailFragmentArgs(__id, __title, __articlePath, __duration, __image)
    }
  }
}
