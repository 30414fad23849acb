/*
 * Converts Podcast objects to and from JSON objects with Moshi, passing each field to a per-type
 * adapter obtained once from the supplied Moshi instance. Reading walks the object's keys, matches
 * them by position against a fixed list of JSON names, and holds each value in a local until the
 * object ends. Writing emits the same 25 keys in the same order. Required fields fail on an
 * explicit null while reading and on absence afterwards, optional fields simply stay null, and
 * unknown keys are skipped.
 */
package ru.melnonor.shared.model.podcasts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PodcastJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Podcast>() {
  /**
   * The position of each name here is the index selectName returns, so the numbered branches in
   * fromJson depend on this order: inserting a name shifts every later branch. Keys must match
   * exactly, and the last three are camelCase rather than snake_case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "slug", "index",
      "podcast_status", "horizontal_image", "image_for_main_page", "duration", "is_hit", "is_new",
      "published_at", "progress", "is_finished", "rubric", "preview_url", "description",
      "host_groups", "rutube_player_code", "lesson_content", "updated_at", "viewed_time",
      "max_viewed_time", "fileId", "needSync", "isActive")

  /**
   * The third argument only labels the adapter in error messages; this one adapter serves every
   * required Int field (id, index, podcast_status, progress).
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Comes from the same String lookup as stringAdapter; only the declared nullability differs, so
   * a JSON null is kept here while required string fields turn it into an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "image")

  /**
   * javaObjectType requests the boxed Integer so that a JSON null can come back as null rather
   * than failing as a primitive would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isHit")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFinished")

  /**
   * The rubric is required, and its own keys are defined by the Json annotations in PodcastRubric.
   */
  private val podcastRubricAdapter: JsonAdapter<PodcastRubric> =
      moshi.adapter(PodcastRubric::class.java, emptySet(), "rubric")

  /**
   * Types.newParameterizedType builds List<PodcastHostGroup> at runtime, since the List class
   * literal alone would lose the element type.
   */
  private val nullableListOfPodcastHostGroupAdapter: JsonAdapter<List<PodcastHostGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PodcastHostGroup::class.java),
      emptySet(), "hostGroups")

  /**
   * fileId is the only Long field and it is optional, so no non-null Long adapter exists.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "fileId")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Podcast").append(')') }

  /**
   * Every local starts as null, meaning the key has not been seen yet. A repeated key overwrites
   * the earlier value, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): Podcast {
    var id: Int? = null
    var title: String? = null
    var slug: String? = null
    var index: Int? = null
    var status: Int? = null
    var image: String? = null
    var imageMainPage: String? = null
    var duration: Int? = null
    var isHit: Boolean? = null
    var isNew: Boolean? = null
    var publishedAt: String? = null
    var progress: Int? = null
    var isFinished: Boolean? = null
    var rubric: PodcastRubric? = null
    var preview: String? = null
    var description: String? = null
    var hostGroups: List<PodcastHostGroup>? = null
    var playerCode: String? = null
    var contentUrl: String? = null
    var updatedAt: String? = null
    var viewedTime: Int? = null
    var maxViewedTime: Int? = null
    var fileId: Long? = null
    var needSync: Boolean? = null
    var isActive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // On a match, selectName consumes the name and returns its index in options. On -1 the name
      // is still pending, which is why the unknown branch calls skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for a required field fails immediately, naming both the Kotlin and
          // the JSON name. For example, {"id": null} fails here rather than at construction.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          continue
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          continue
        }
        2 -> {
          slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
          continue
        }
        3 -> {
          index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index", reader)
          continue
        }
        4 -> {
          // The Kotlin name status differs from the JSON key podcast_status, so the error carries
          // both.
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "podcast_status", reader)
          continue
        }
        // For optional fields an explicit null and a missing key give the same result: the value
        // stays null.
        5 -> image = nullableStringAdapter.fromJson(reader)
        6 -> imageMainPage = nullableStringAdapter.fromJson(reader)
        7 -> duration = nullableIntAdapter.fromJson(reader)
        8 -> isHit = nullableBooleanAdapter.fromJson(reader)
        9 -> isNew = nullableBooleanAdapter.fromJson(reader)
        10 -> {
          publishedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishedAt",
              "published_at", reader)
          continue
        }
        11 -> {
          progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
              "progress", reader)
          continue
        }
        12 -> {
          isFinished = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFinished",
              "is_finished", reader)
          continue
        }
        13 -> {
          rubric = podcastRubricAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rubric",
              "rubric", reader)
          continue
        }
        14 -> preview = nullableStringAdapter.fromJson(reader)
        15 -> description = nullableStringAdapter.fromJson(reader)
        16 -> hostGroups = nullableListOfPodcastHostGroupAdapter.fromJson(reader)
        17 -> playerCode = nullableStringAdapter.fromJson(reader)
        18 -> contentUrl = nullableStringAdapter.fromJson(reader)
        // The value is read into updatedAt but passed to the constructor parameter updateAt, which
        // toJson also reads, so the updated_at key round-trips.
        19 -> updatedAt = nullableStringAdapter.fromJson(reader)
        20 -> viewedTime = nullableIntAdapter.fromJson(reader)
        21 -> maxViewedTime = nullableIntAdapter.fromJson(reader)
        22 -> fileId = nullableLongAdapter.fromJson(reader)
        23 -> needSync = nullableBooleanAdapter.fromJson(reader)
        24 -> isActive = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the whole object has been read. Required fields are checked in
    // parameter order, so when several are missing only the first, e.g. id before title, is
    // reported.
    return Podcast(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        index = index ?: throw Util.missingProperty("index", "index", reader),
        status = status ?: throw Util.missingProperty("status", "podcast_status", reader),
        image = image,
        imageMainPage = imageMainPage,
        duration = duration,
        isHit = isHit,
        isNew = isNew,
        publishedAt = publishedAt ?: throw Util.missingProperty("publishedAt", "published_at",
            reader),
        progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
        isFinished = isFinished ?: throw Util.missingProperty("isFinished", "is_finished", reader),
        rubric = rubric ?: throw Util.missingProperty("rubric", "rubric", reader),
        preview = preview,
        description = description,
        hostGroups = hostGroups,
        playerCode = playerCode,
        contentUrl = contentUrl,
        updateAt = updatedAt,
        viewedTime = viewedTime,
        maxViewedTime = maxViewedTime,
        fileId = fileId,
        needSync = needSync,
        isActive = isActive
    )
  }

  /**
   * Writes keys in the same order as options. The nullable adapters hand null to the writer, which
   * either writes null or drops the key according to its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Podcast?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("index")
    intAdapter.toJson(writer, value_.index)
    writer.name("podcast_status")
    intAdapter.toJson(writer, value_.status)
    writer.name("horizontal_image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("image_for_main_page")
    nullableStringAdapter.toJson(writer, value_.imageMainPage)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("is_hit")
    nullableBooleanAdapter.toJson(writer, value_.isHit)
    writer.name("is_new")
    nullableBooleanAdapter.toJson(writer, value_.isNew)
    writer.name("published_at")
    stringAdapter.toJson(writer, value_.publishedAt)
    writer.name("progress")
    intAdapter.toJson(writer, value_.progress)
    writer.name("is_finished")
    booleanAdapter.toJson(writer, value_.isFinished)
    writer.name("rubric")
    podcastRubricAdapter.toJson(writer, value_.rubric)
    writer.name("preview_url")
    nullableStringAdapter.toJson(writer, value_.preview)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("host_groups")
    nullableListOfPodcastHostGroupAdapter.toJson(writer, value_.hostGroups)
    writer.name("rutube_player_code")
    nullableStringAdapter.toJson(writer, value_.playerCode)
    writer.name("lesson_content")
    nullableStringAdapter.toJson(writer, value_.contentUrl)
    writer.name("updated_at")
    // The property is updateAt while the key is updated_at, matching what fromJson reads.
    nullableStringAdapter.toJson(writer, value_.updateAt)
    writer.name("viewed_time")
    nullableIntAdapter.toJson(writer, value_.viewedTime)
    writer.name("max_viewed_time")
    nullableIntAdapter.toJson(writer, value_.maxViewedTime)
    writer.name("fileId")
    nullableLongAdapter.toJson(writer, value_.fileId)
    writer.name("needSync")
    nullableBooleanAdapter.toJson(writer, value_.needSync)
    writer.name("isActive")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }
}
