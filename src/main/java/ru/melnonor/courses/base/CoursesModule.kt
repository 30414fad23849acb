/*
 * Registers the two course-screen view models with Koin. Each get() is filled, by constructor
 * parameter type, from definitions in the modules that App loads together with this one.
 */
package ru.melnonor.courses.base

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ru.melnonor.courses.ui.course.CourseDetailViewModel
import ru.melnonor.courses.ui.courses.CoursesViewModel

/**
 * Koin-модуль раздела курсов.
 */
val coursesModule = module {
    viewModel { CoursesViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { CourseDetailViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
