/*
 * Writes and reads the mini-course list screen's optional article array to and from a Bundle under
 * the key "list".
 */
package ru.melnonor.showcase.minicourse

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import ru.melnonor.shared.model.compilation.CompilationElement

data class MiniCourseListFragmentArgs(
  val list: Array<CompilationElement.Article>? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("list", this.list as Array<out Parcelable>?)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MiniCourseListFragmentArgs {
      // Set first so the parcelable elements are unmarshalled with this class's class loader.
      bundle.classLoader = MiniCourseListFragmentArgs::class.java.classLoader
      val __list : Array<CompilationElement.Article>?
      if (bundle.containsKey("list")) {
        val __array = bundle.getParcelableArray("list")
        if (__array != null) {
          // Each element is cast; any element that is not an Article throws a ClassCastException.
          __list = Array<CompilationElement.Article>(__array.size) { __array[it] as CompilationElement.Article
            }
          } else {
            __list = null
          }
        } else {
          __list = null
        }
        return MiniCourseListFragmentArgs(__list)
      }
    }
}
