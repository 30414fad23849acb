/*
 * Registers Android view model factories for the showcase, mini-course, compilation and podcast
 * screens in one Koin module. Each definition builds its view model by resolving every constructor
 * argument with get(). The file's JVM name lets Java reach the module as a static getter on
 * ShowcaseViewModelKt. The definitions take effect once the module is loaded into a started Koin
 * application, and a dependency with no matching definition fails only when that view model is
 * first requested.
 */
@file:JvmName("ShowcaseViewModelKt")

package ru.melnonor.showcase

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ru.melnonor.showcase.compilation.CompilationDetailViewModel
import ru.melnonor.showcase.minicourse.MiniCourseDetailViewModel
import ru.melnonor.showcase.minicourse.MiniCourseListViewModel
import ru.melnonor.showcase.minicourse.OpenAccountBottomSheetViewModel
import ru.melnonor.showcase.podcast.PodcastDetailViewModel
import ru.melnonor.showcase.podcast.PodcastListViewModel
import ru.melnonor.showcase.podcast.PodcastShowcaseViewModel

/**
 * As a top-level val, the module object is built once at class initialisation and shared wherever
 * it is loaded.
 */
val showcaseModule = module {
    viewModel {
        // Each get() infers its type from the named parameter, so the order of arguments does not
        // matter, but changing a parameter's type changes what Koin must provide.
        ShowcaseViewModel(
            context = get(),
            loggerFactory = get(),
            sessionService = get(),
            userService = get(),
            courseRepository = get(),
            metricService = get(),
            webinarService = get(),
            compilationRepository = get(),
            miniCourseRepository = get(),
            journalService = get(),
            podcastRepository = get()
        )
    }

    viewModel {
        CompilationDetailViewModel(
            context = get(),
            loggerFactory = get(),
            compilationService = get(),
            sessionService = get(),
            metricService = get()
        )
    }

    viewModel {
        MiniCourseDetailViewModel(
            context = get(),
            loggerFactory = get(),
            sessionService = get(),
            journalService = get(),
            miniCourseRepository = get(),
            userService = get(),
            metricService = get()
        )
    }
    viewModel {
        MiniCourseListViewModel(
            context = get(),
            loggerFactory = get(),
            sessionService = get(),
            miniCourseRepository = get(),
            metricService = get()
        )
    }
    viewModel {
        OpenAccountBottomSheetViewModel(
            context = get(),
            loggerFactory = get(),
            sessionService = get(),
            metricService = get()
        )
    }
    // Podcasts
    viewModel {
        // The three podcast view models take the same four dependencies and differ only in the
        // class they build.
        PodcastShowcaseViewModel(
            context = get(),
            loggerFactory = get(),
            sessionService = get(),
            podcastRepository = get()
        )
    }
    viewModel {
        PodcastListViewModel(
            context = get(),
            loggerFactory = get(),
            sessionService = get(),
            podcastRepository = get()
        )
    }
    viewModel {
        PodcastDetailViewModel(
            context = get(),
            loggerFactory = get(),
            sessionService = get(),
            podcastRepository = get()
        )
    }
}
