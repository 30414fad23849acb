/*
 * Converts UserProfileData to and from a JSON object for Moshi, using one delegate adapter per
 * distinct property type, each taken once from the Moshi instance at construction. fromJson stores
 * each recognised key in a local by its index in options, skips unknown keys, and builds the data
 * class once the object closes. toJson writes all thirteen keys in a fixed order and hands null
 * properties to the delegates.
 */
package ru.melnonor.service.sharedprefs.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.LocalDate

internal class UserProfileDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfileData>() {
    /**
     * selectName returns a position in this list, so inserting a key shifts the branch number of
     * every key after it in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "first_name",
            "last_name", "gender", "email", "phone", "avatar_uri", "invest_banner_disabled",
            "show_in_app_review_metric_send", "registration_date", "permissions",
            "is_broker_account_opened", "client_check")

    /**
     * Int::class.javaObjectType asks for boxed Integer so JSON null can be read and written; id,
     * gender and clientCheck all share it, and the last argument only labels errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * All five String properties share this adapter, and a JSON null becomes a Kotlin null rather
     * than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "firstName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "investBannerDisabled")

    /**
     * Construction throws if the Moshi instance has no LocalDate adapter registered, because Moshi
     * has none built in.
     */
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
            moshi.adapter(LocalDate::class.java, emptySet(), "registrationDate")

    /**
     * newParameterizedType keeps String as the element type, which a plain List class would lose
     * to erasure.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "permissions")

    override fun toString(): String = buildString(
            capacity = 37) {
        append("GeneratedJsonAdapter(").append("UserProfileData").append(')') }

    /**
     * A missing key and an explicit null both leave the local at null, so the result cannot tell
     * them apart; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): UserProfileData {
        var id: Int? = null
        var firstName: String? = null
        var lastName: String? = null
        var gender: Int? = null
        var email: String? = null
        var phone: String? = null
        var avatarUri: String? = null
        var investBannerDisabled: Boolean? = null
        var showInAppReviewMetricSend: Boolean? = null
        var registrationDate: LocalDate? = null
        var permissions: List<String>? = null
        var isBrokerAccountOpened: Boolean? = null
        var clientCheck: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the name "gender" sits at index 3 and fills gender; any name outside
            // options yields -1.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> gender = nullableIntAdapter.fromJson(reader)
                4 -> email = nullableStringAdapter.fromJson(reader)
                5 -> phone = nullableStringAdapter.fromJson(reader)
                6 -> avatarUri = nullableStringAdapter.fromJson(reader)
                7 -> investBannerDisabled = nullableBooleanAdapter.fromJson(reader)
                8 -> showInAppReviewMetricSend = nullableBooleanAdapter.fromJson(reader)
                9 -> registrationDate = nullableLocalDateAdapter.fromJson(reader)
                10 -> permissions = nullableListOfStringAdapter.fromJson(reader)
                11 -> isBrokerAccountOpened = nullableBooleanAdapter.fromJson(reader)
                12 -> clientCheck = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped to reach the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserProfileData(
                id = id,
                firstName = firstName,
                lastName = lastName,
                gender = gender,
                email = email,
                phone = phone,
                avatarUri = avatarUri,
                investBannerDisabled = investBannerDisabled,
                showInAppReviewMetricSend = showInAppReviewMetricSend,
                registrationDate = registrationDate,
                permissions = permissions,
                isBrokerAccountOpened = isBrokerAccountOpened,
                clientCheck = clientCheck)
    }

    /**
     * A null value is rejected, so callers must wrap this adapter with nullSafe; a null property
     * is still written under its key, and whether it appears in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: UserProfileData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("gender")
        nullableIntAdapter.toJson(writer, value_.gender)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("avatar_uri")
        nullableStringAdapter.toJson(writer, value_.avatarUri)
        writer.name("invest_banner_disabled")
        nullableBooleanAdapter.toJson(writer, value_.investBannerDisabled)
        writer.name("show_in_app_review_metric_send")
        nullableBooleanAdapter.toJson(writer, value_.showInAppReviewMetricSend)
        writer.name("registration_date")
        nullableLocalDateAdapter.toJson(writer, value_.registrationDate)
        writer.name("permissions")
        nullableListOfStringAdapter.toJson(writer, value_.permissions)
        writer.name("is_broker_account_opened")
        nullableBooleanAdapter.toJson(writer, value_.isBrokerAccountOpened)
        writer.name("client_check")
        nullableIntAdapter.toJson(writer, value_.clientCheck)
        writer.endObject()
    }
}
