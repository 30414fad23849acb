/*
 * Carries the course detail screen's navigation arguments between a Bundle and typed fields.
 * toBundle writes all five values under fixed string keys, and fromBundle reads each of those keys
 * back. A key that is missing from the bundle yields the same default the constructor uses, so a
 * round trip through toBundle and fromBundle returns equal args.
 */
package ru.melnonor.courses.ui.course

import android.os.Bundle
import androidx.navigation.NavArgs

data class CourseDetailFragmentArgs(
    val id: Int = -1,
    val title: String? = null,
    val courseSlug: String? = null,
    val navigateToShowcaseWhenBack: Boolean = false,
    val source: String? = null
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putInt("id", this.id)
        __outBundle.putString("title", this.title)
        __outBundle.putString("courseSlug", this.courseSlug)
        __outBundle.putBoolean("navigateToShowcaseWhenBack", this.navigateToShowcaseWhenBack)
        __outBundle.putString("source", this.source)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CourseDetailFragmentArgs {
            // Sets the loader before any value is read, so the bundle uses this class's loader
            // when it unpacks its contents.
            bundle.classLoader = CourseDetailFragmentArgs::class.java.classLoader
            val __id : Int
            // containsKey is checked because getInt returns 0 for a missing key, not -1; for
            // example, an empty bundle gives id -1 here.
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                __id = -1
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            val __courseSlug : String?
            if (bundle.containsKey("courseSlug")) {
                __courseSlug = bundle.getString("courseSlug")
            } else {
                __courseSlug = null
            }
            val __navigateToShowcaseWhenBack : Boolean
            if (bundle.containsKey("navigateToShowcaseWhenBack")) {
                __navigateToShowcaseWhenBack = bundle.getBoolean("navigateToShowcaseWhenBack")
            } else {
                __navigateToShowcaseWhenBack = false
            }
            val __source : String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
            } else {
                __source = null
            }
            return CourseDetailFragmentArgs(__id, __title, __courseSlug, __navigateToShowcaseWhenBack, __source)
        }
    }
}
