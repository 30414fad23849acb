/*
 * Holds the lesson currently selected in a course, along with its playback position, download flag
 * and preview.
 */
package ru.melnonor.courses.ui.course

data class CurrentLesson(
    val id: Int,
    val title: String,
    val position: Int,
    val courseId: Int,
    val courseTitle: String?,
    val uri: String?,
    val currentPositionMs: Long?,
    val isDownloaded: Boolean,
    val preview: String
) {
    /**
     * Equality compares only id, title, position, courseId, courseTitle and uri. A change to
     * currentPositionMs, isDownloaded or preview alone leaves two instances equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CurrentLesson

        if (id != other.id) return false
        if (title != other.title) return false
        if (position != other.position) return false
        if (courseId != other.courseId) return false
        if (courseTitle != other.courseTitle) return false
        if (uri != other.uri) return false

        return true
    }

    /**
     * Hashes exactly the fields that equals compares, so equal instances get equal hashes. A null
     * courseTitle or uri adds 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + position
        result = 31 * result + courseId
        result = 31 * result + (courseTitle?.hashCode() ?: 0)
        result = 31 * result + (uri?.hashCode() ?: 0)
        return result
    }
}
