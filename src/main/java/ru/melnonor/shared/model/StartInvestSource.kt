/*
 * Holds fixed Russian labels for app sections as string constants.
 */
package ru.melnonor.shared.model

object StartInvestSource {
    const val STUDY = "Главная страница"
    const val SHOWCASE = "Витрина"
    const val PROFILE = "Ещё"
}
