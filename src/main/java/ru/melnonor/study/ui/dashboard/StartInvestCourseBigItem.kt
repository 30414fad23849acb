/*
 * List entry tagged START_INVEST, carrying a nullable broker-account-opened flag.
 */
package ru.melnonor.study.ui.dashboard

data class StartInvestCourseBigItem(
    override val type: CourseBigItemType = CourseBigItemType.START_INVEST,
    val isBrokerAccountOpened: Boolean?
) : CourseBigItem()
