/*
 * Carries one flag that decides whether back pops this screen or leaves for the main screen.
 * toBundle and fromBundle write and read it under the same key, so a round trip keeps the value.
 */
package ru.melnonor.courses.ui.courses

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Набор аргументов для [CoursesFragment].
 *
 * @property popWhenBack вернуться назад, иначе перейти на основной экран приложения
 */
data class CoursesFragmentArgs(
    val popWhenBack: Boolean = false
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "LongMethod", "NestedBlockDepth")
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putBoolean("popWhenBack", this.popWhenBack)
        return __outBundle
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "LongMethod", "NestedBlockDepth")
        fun fromBundle(__bundle: Bundle): CoursesFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            __bundle.setClassLoader(CoursesFragmentArgs::class.java.classLoader)
            val __arg_popWhenBack : Boolean
            // A missing key gives false, the same as the constructor default, so an empty bundle
            // yields the default arguments.
            if (__bundle.containsKey("popWhenBack")) {
                __arg_popWhenBack = __bundle.getBoolean("popWhenBack")
            } else {
                __arg_popWhenBack = false
            }
            return CoursesFragmentArgs(__arg_popWhenBack)
        }
    }
}
