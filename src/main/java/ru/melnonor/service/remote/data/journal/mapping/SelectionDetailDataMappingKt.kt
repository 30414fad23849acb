/*
 * Flattens a selection detail response into a list of ArticleBriefInfo by mapping each entry with
 * its toAppModel.
 */
package ru.melnonor.service.remote.data.journal.mapping

import ru.melnonor.service.remote.data.journal.SelectionDetailListDto
import ru.melnonor.shared.model.journal.ArticleBriefInfo

fun SelectionDetailListDto.toAppModel(): List<ArticleBriefInfo> {
    return list.map {
        it.toAppModel()
    }
}
