/*
 * Extension functions convert between Room entities and the shared app models in both directions,
 * one pair per type. Nested data is not stored with its parent: a course's lessons, a podcast's
 * host groups and a rubric's podcasts come back empty or null. A host group is rebuilt from hosts
 * the caller passes in. Values that only one side holds, such as a course's update time, a group's
 * podcast id and a host's group id, come from the caller.
 */
package ru.melnonor.service.db.mapping

import org.threeten.bp.LocalDateTime
import ru.melnonor.service.db.model.CourseEntity
import ru.melnonor.service.db.model.HostEntity
import ru.melnonor.service.db.model.HostGroupEntity
import ru.melnonor.service.db.model.LessonEntity
import ru.melnonor.service.db.model.LessonFileEntity
import ru.melnonor.service.db.model.PodcastEntity
import ru.melnonor.service.db.model.RubricEntity
import ru.melnonor.shared.model.Course
import ru.melnonor.shared.model.Lesson
import ru.melnonor.shared.model.SavedFile
import ru.melnonor.shared.model.podcasts.Podcast
import ru.melnonor.shared.model.podcasts.PodcastHost
import ru.melnonor.shared.model.podcasts.PodcastHostGroup
import ru.melnonor.shared.model.podcasts.PodcastRubric
import ru.melnonor.shared.model.podcasts.Rubric

/**
 * A stored course comes back without lessons; the number of its saved files is kept in files_count.
 */
fun CourseEntity.toAppModel(): Course = Course(
    id, slug, shareLink, ratingMy, ratingAverage, title, image, lessonsCount, tag, duration, price, isPaid,
    courseDescription.orEmpty(), courseAboutSpeaker.orEmpty(), priority, isHidden, currentLessonId,
    lessons = emptyList(), savedFileCount = filesCount,
)

/**
 * The update time comes from the caller. CourseEntity.toAppModel drops it, so it doesn't survive a
 * round trip through Course.
 */
fun Course.toEntity(updateAt: LocalDateTime?): CourseEntity = CourseEntity(
    id, slug, shareLink, ratingMy, ratingAverage, title, image, lessonsCount, tag, duration, price, isPaid,
    courseDescription, courseAboutSpeaker, priority, isHidden, currentLessonId, updateAt, savedFileCount,
)

fun LessonEntity.toAppModel(): Lesson = Lesson(
    id, title, preview, time, position, videoUrl, courseId, fileId, updateAt, viewedTime, maxViewedTime,
)

/**
 * needSync and the embedded file copy are set to null, so an entity built here carries neither a
 * sync flag nor a copy of the saved file.
 */
fun Lesson.toEntity(): LessonEntity = LessonEntity(
    id, title, preview, time, position, videoUrl, courseId, fileId, updateAt, viewedTime, maxViewedTime,
    needSync = null, file = null,
)

/**
 * The entity's lessonId goes into the position that SavedFile.toEntity fills from key, so the
 * value passes through both mappings unchanged.
 */
fun LessonFileEntity.toAppModel(): SavedFile = SavedFile(
    id, lessonId, kind, downloadId, sourceUri, uri, state, title, createDate, updateDate, completeDate,
)

fun SavedFile.toEntity(): LessonFileEntity = LessonFileEntity(
    id, key, kind, downloadId, sourceUri, uri, state, title, createDate, updateDate, completeDate,
)

/**
 * Host groups are read separately (getHostsGroups), so a stored podcast comes back without them.
 */
fun PodcastEntity.toAppModel(): Podcast = Podcast(
    id, title, slug, index, status, image, imageMainPage, duration, isHit, isNew, publishedAt, progress,
    isFinished, PodcastRubric(rubricId, rubricName, rubricImage, rubricColor), preview, description,
    hostGroups = null, playerCode, contentUrl, updateAt, viewedTime, maxViewedTime, fileId, needSync, isActive = null,
)

/**
 * The rubric is flattened into four rubric columns. hostGroups and isActive are not stored and
 * come back null.
 */
fun Podcast.toEntity(): PodcastEntity = PodcastEntity(
    id, title, slug, index, status, image, imageMainPage, duration, isHit, isNew, publishedAt, progress,
    isFinished, preview, description, playerCode, contentUrl, fileId, updateAt, viewedTime, maxViewedTime,
    needSync, rubric.id, rubric.name, rubric.image, rubric.color,
)

fun RubricEntity.toAppModel(): Rubric = Rubric(
    id, name, descriptionShort, descriptionMini, status, image, color, podcasts = null, sortLogo, slug,
)

fun Rubric.toEntity(): RubricEntity = RubricEntity(
    id, name, descriptionShort, descriptionMini, status, image, color, sortLogo, slug,
)

/**
 * The caller passes this group's hosts, for example those whose group_id equals id, and each is
 * mapped with HostEntity.toAppModel.
 */
fun HostGroupEntity.toAppModel(hosts: List<HostEntity>): PodcastHostGroup =
    PodcastHostGroup(id, title, hosts.map { it.toAppModel() })

/**
 * podcastId comes from the caller, since PodcastHostGroup holds no podcast.
 */
fun PodcastHostGroup.toEntity(podcastId: Int): HostGroupEntity = HostGroupEntity(id, title, podcastId)

fun HostEntity.toAppModel(): PodcastHost = PodcastHost(idHost, name, description, image)

/**
 * groupId comes from the caller, since a PodcastHost holds no group.
 */
fun PodcastHost.toEntity(groupId: Int): HostEntity = HostEntity(id, name, description, image, groupId)
