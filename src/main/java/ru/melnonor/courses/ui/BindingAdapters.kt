/*
 * Data Binding adapters that turn course, lesson and compilation model values into view state:
 * images, icons, text, colours and progress bars. Each image adapter drops the URL's query string,
 * then loads it with Glide using centre-crop and rounded corners, and falls back to a placeholder
 * when there is no URL. Text adapters pick a string or plural resource depending on counts, and
 * treat null inputs as empty text. A lesson's FileState drives three views together, an icon, an
 * indeterminate bar and a determinate bar, and the two bars never show at the same time.
 */
package ru.melnonor.courses.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.progressindicator.CircularProgressIndicator

import ru.melnonor.coreuic.util.minutesToTimeString
import ru.melnonor.coreuic.util.secondsToTimeString
import ru.melnonor.courses.R
import ru.melnonor.courses.ui.courses.CourseView
import ru.melnonor.shared.model.Course
import ru.melnonor.shared.model.FileState
import ru.melnonor.shared.model.FileState.Enqueuing
import ru.melnonor.shared.model.FileState.Error
import ru.melnonor.shared.model.FileState.Loading
import ru.melnonor.shared.model.FileState.New
import ru.melnonor.shared.model.FileState.Saved
import ru.melnonor.shared.model.compilation.CompilationTag
import ru.melnonor.shared.model.compilation.CompilationTag.ALL
import ru.melnonor.shared.model.compilation.CompilationTag.BEGINNER
import ru.melnonor.shared.model.compilation.CompilationTag.PROFESSIONAL

@BindingAdapter("courseItemImage")
fun setCourseItemImage(view: ImageView, url: String?) {
    // A null or empty URL skips Glide and shows the placeholder directly.
    if (!url.isNullOrEmpty()) {
        val radius = view.context.resources.getDimension(R.dimen.iv_course_item_radius).toInt()
        // Cuts the URL at the first "?", so "a.jpg?w=100" loads "a.jpg". The check is > 0, so a
        // URL that starts with "?" is loaded unchanged.
        val mUrl: String = if (url.indexOf("?") > 0) {
            url.substring(0, url.indexOf("?"))
        } else {
            url
        }
        // Glide applies the transforms in order, so the corners are rounded on the already-cropped
        // bitmap.
        Glide
            .with(view.context)
            .load(mUrl)
            .placeholder(R.drawable.ic_placeholder)
            .transform(CenterCrop(), RoundedCorners(radius))
            .into(view)
    } else {
        view.setImageResource(R.drawable.ic_placeholder)
    }
}

@BindingAdapter("courseItemProgressIconShowcase")
fun setCourseItemProgressIconShowcase(imageView: ImageView, courseItem: Course) {
    // Any watched lesson switches to the progress icon; zero keeps the plain video icon.
    if (courseItem.getWatchedLessonCount() > 0) {
        imageView.setImageResource(R.drawable.ic_video_progress_showcase)
    } else {
        imageView.setImageResource(R.drawable.ic_video_showcase)
    }
}

@BindingAdapter("courseItemProgressShowcase")
fun setCourseItemProgressShowcase(progressBar: CircularProgressIndicator, courseItem: Course) {
    // INVISIBLE rather than GONE keeps the indicator's space in the layout, so the item does not
    // shift when progress appears.
    progressBar.visibility = if (courseItem.getWatchedLessonCount() > 0) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("courseItemLessonsWatchedShowcase")
fun setCourseItemLessonsWatchedShowcase(textView: TextView, courseItem: Course) {
    val lessonsCount: Int = courseItem.lessonsCount
    val watchedLessonCount: Int = courseItem.getWatchedLessonCount()
    // With 3 of 10 lessons watched this formats library_course_hint with (3, 10). With 0 watched
    // it uses the lesson_full plural, with 10 as both the quantity and the argument.
    textView.text = if (watchedLessonCount > 0) {
        textView.context.resources.getString(R.string.library_course_hint, watchedLessonCount, lessonsCount)
    } else {
        textView.context.resources.getQuantityString(R.plurals.lesson_full, lessonsCount, lessonsCount)
    }
}

@BindingAdapter("courseItemSubtitle")
fun setCourseItemSubtitle(textView: TextView, courseItem: CourseView) {
    val totalLessons: Int = courseItem.totalLessons
    // A null saved count is treated as 0, which gives an empty subtitle.
    val savedFileCount: Int = courseItem.savedFileCount ?: 0

    textView.text = if (savedFileCount > 0) {
        // The plural form is chosen by the saved count, and the arguments are (saved, total), e.g.
        // 2 and 12.
        textView.context.resources.getQuantityString(R.plurals.lesson_saved, savedFileCount, savedFileCount, totalLessons)
    } else {
        ""
    }
}

/**
 * requireAll = true means the adapter runs only when both attributes are bound on the view.
 */
@BindingAdapter(value = ["price", "isPaid"], requireAll = true)
fun setCourseItemShopping(textView: TextView, price: Int, isPaid: Boolean) {
    // A price of 0 or less clears the text. A positive price shows the purchased label when paid,
    // and the formatted price otherwise.
    textView.text = if (price > 0) {
        if (isPaid) {
            textView.resources.getString(R.string.tv_course_item_shopping)
        } else {
            textView.resources.getString(ru.melnonor.coreuic.R.string.price, price)
        }
    } else {
        null
    }
}

@BindingAdapter("lessonItemImage")
fun setLessonItemImage(view: ImageView, url: String?) {
    // Same flow as the course image, but with the lesson radius dimension.
    if (!url.isNullOrEmpty()) {
        val radius = view.context.resources.getDimension(R.dimen.iv_lesson_item_radius).toInt()
        val mUrl: String = if (url.indexOf("?") > 0) {
            url.substring(0, url.indexOf("?"))
        } else {
            url
        }
        Glide
            .with(view.context)
            .load(mUrl)
            .transform(CenterCrop(), RoundedCorners(radius))
            .placeholder(R.drawable.ic_placeholder)
            .into(view)
    } else {
        view.setImageResource(R.drawable.ic_placeholder)
    }
}

@BindingAdapter("clipToOutline")
fun setClipToOutline(view: ViewGroup, clipToOutline: Boolean?) {
    // A null binding value turns clipping off.
    view.clipToOutline = clipToOutline ?: false
}

@BindingAdapter("lessonItemPosition")
fun setLessonItemPosition(textView: TextView, position: Int?) {
    // Null gives no text, which the trailing elvis turns into "". 0 and above show the numbered
    // label, and negatives show the unnumbered one.
    textView.text = when {
        position == null -> {
            null
        }
        position >= 0 -> {
            textView.context.resources.getString(R.string.lesson_with_number, position)
        }
        else -> {
            textView.context.resources.getString(R.string.lesson_without_number)
        }
    } ?: ""
}

@BindingAdapter("lessonItemTime")
fun setLessonItemTime(textView: TextView, seconds: Int?) {
    // A null duration clears the text, so a recycled row does not keep a previous lesson's time.
    textView.text = seconds?.let { secondsToTimeString(textView.context, seconds) } ?: ""
}

@BindingAdapter("lessonItemFileState")
fun setLessonItemFileState(imageButton: ImageButton, fileState: FileState?) {
    imageButton.setImageResource(
        when (fileState) {
            // All three in-progress states show the stop icon, so the button cancels a pending or
            // running download.
            Enqueuing, New, Loading -> {
                R.drawable.ic_stop_download
            }
            Saved -> {
                R.drawable.ic_file_saved
            }
            Error -> {
                R.drawable.ic_file_error
            }
            else -> {
                R.drawable.ic_file_not_saved
            }
        }
    )
}

@BindingAdapter("lessonItemFileStateIndeterminate")
fun setLessonItemFileStateIndeterminate(progressBar: ProgressBar, fileState: FileState?) {
    // Shown only before bytes arrive. Loading is handled by the determinate bar, so at most one
    // bar is visible.
    progressBar.visibility = if (fileState == Enqueuing || fileState == New) View.VISIBLE else View.GONE
}

/**
 * No requireAll is given, so Data Binding's default of true applies and both attributes must be
 * bound.
 */
@BindingAdapter("lessonItemFileStateDeterminate", "downloadProgress")
fun setLessonItemFileStateDeterminate(progressBar: ProgressBar, fileState: FileState?, downloadProgress: Int?) {
    if (fileState == Loading) {
        progressBar.visibility = View.VISIBLE
        // A null progress draws an empty bar while the state is Loading.
        progressBar.progress = downloadProgress ?: 0
    } else {
        progressBar.visibility = View.GONE
    }
}

@BindingAdapter("compilationTag", "isColored")
fun setCompilationTag(view: TextView, compilationTag: CompilationTag, isColored: Boolean) {
    val text: Int = when (compilationTag) {
        BEGINNER -> R.string.beginner_compilation_tag
        PROFESSIONAL -> R.string.professional_compilation_tag
        ALL -> R.string.all_compilation_tag
    }

    // When not coloured, every tag uses the fixed white colour. When coloured, ALL falls through
    // to colorOther.
    val colorId: Int = when {
        isColored.not() -> {
            R.color.colorFixedWhite
        }
        compilationTag == BEGINNER -> {
            R.color.colorConstructive
        }
        compilationTag == PROFESSIONAL -> {
            R.color.colorAccent
        }
        else -> {
            R.color.colorOther
        }
    }

    view.setText(text)
    // The colour id is resolved through the view's context, so theme-specific colour resources
    // apply.
    view.setTextColor(ContextCompat.getColor(view.context, colorId))
}

@BindingAdapter("compilationDuration", "compilationCountCourses", "compilationCountArticles")
fun setCompilationInfo(textView: TextView, duration: Int?, countCourses: Int?, countArticles: Int?) {
    val compilationDuration: String? = duration?.let { minutesToTimeString(textView.context, it) }
    val compilationSubtitle: String? = countCourses?.let { textView.context.resources.getQuantityString(R.plurals.compilation_courses, it, it) }
    val compilationAdditional: String? = countArticles?.let { textView.context.resources.getQuantityString(R.plurals.compilation_articles, it, it) }
    // Joins duration, course count and article count in that order, separated by three spaces.
    textView.text = "$compilationDuration   $compilationSubtitle   $compilationAdditional"
}

@BindingAdapter("compilationImage")
fun setCompilationImage(view: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) {
        // Kept as a float because GranularRoundedCorners takes floats in the order top-left,
        // top-right, bottom-right, bottom-left. Only the top corners are rounded.
        val radius = view.context.resources.getDimension(R.dimen.iv_compilation_item_radius)
        val mUrl: String = if (url.indexOf("?") > 0) {
            url.substring(0, url.indexOf("?"))
        } else {
            url
        }

        Glide
            .with(view.context)
            .load(mUrl)
            .placeholder(R.drawable.ic_placeholder)
            .transform(CenterCrop(), GranularRoundedCorners(radius, radius, 0f, 0f))
            .into(view)
    } else {
        view.setImageResource(R.drawable.ic_placeholder)
    }
}

@BindingAdapter("compilationElementItemImage")
fun setCompilationElementItemImage(view: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) {
        // Same flow as the course image, but with the compilation element radius.
        val radius = view.context.resources.getDimension(R.dimen.iv_compilation_element_item_radius).toInt()
        val mUrl: String = if (url.indexOf("?") > 0) {
            url.substring(0, url.indexOf("?"))
        } else {
            url
        }
        Glide
            .with(view.context)
            .load(mUrl)
            .placeholder(R.drawable.ic_placeholder)
            .transform(CenterCrop(), RoundedCorners(radius))
            .into(view)
    } else {
        view.setImageResource(R.drawable.ic_placeholder)
    }
}

@BindingAdapter("compilationDurationTime")
fun setCompilationDurationTime(textView: TextView, time: Int?) {
    // A null time leaves the previous text in place, unlike lessonItemTime, which clears it.
    time?.let { textView.text = minutesToTimeString(textView.context, it) }
}
