/*
 * Row kinds that CourseBigAdapter maps one-to-one to layouts.
 */
package ru.melnonor.study.ui.dashboard

enum class CourseBigItemType {
    COURSE, START_INVEST, HEADER
}
