/*
 * Models the rows of a compilation's element list: a header row holding the compilation's summary
 * fields, then course and article rows that each wrap one shared model element. Each row carries a
 * type that the adapter uses to pick its layout.
 */
package ru.melnonor.showcase.compilation

import ru.melnonor.shared.model.compilation.CompilationElement
import ru.melnonor.shared.model.compilation.CompilationTag

/**
 * Each subclass fixes type through a default constructor argument. Passing any other value would
 * make the adapter inflate a layout that doesn't match the row.
 */
sealed class CompilationElementItem(val type: CompilationElementItemType) {

    class Header(
        type: CompilationElementItemType = CompilationElementItemType.HEADER,
        val  name: String,
        val  description: String,
        val  imageForCompilation: String,
        val  tag: CompilationTag,
        val  duration: Int,
        val  countCourses: Int,
        val  countArticles: Int,
    ) : CompilationElementItem(type)


    class Course(
        type: CompilationElementItemType = CompilationElementItemType.COURSE,
        val data: CompilationElement.Course
    ) : CompilationElementItem(type)

    class Article(
        type: CompilationElementItemType = CompilationElementItemType.ARTICLE,
        val data: CompilationElement.Article
    ) : CompilationElementItem(type)
}
