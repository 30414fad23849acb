/*
 * Declares suspending fetches of compilation lists and single compilation details, each possibly
 * returning null.
 */
package ru.melnonor.service.compilation

import ru.melnonor.shared.model.compilation.Compilation
import ru.melnonor.shared.model.compilation.CompilationDetail

interface CompilationRepository {
    suspend fun getCompilations(type: Int = 0): List<Compilation>?
    suspend fun getCompilationDetail(compilationId: Int): CompilationDetail?
}
