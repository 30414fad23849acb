/*
 * Holds a user's account data with every field nullable. Permission keys are mapped to enum
 * values, and unrecognised keys become UNKNOWN. The full name is built once from the first and
 * last names when the object is created.
 */
package ru.melnonor.shared.model

import org.threeten.bp.LocalDate
import ru.melnonor.shared.text.getPersonFullName

data class UserProfile(
    val id: Int?,
    val firstName: String?,
    val lastName: String?,
    val gender: Int?,
    val email: String?,
    val phone: String?,
    val avatarUri: String?,
    val investBannerDisabled: Boolean?,
    val showInAppReviewMetricSend: Boolean?,
    val registrationDate: LocalDate?,
    val permissions: List<Permission>?,
    val isBrokerAccountOpened: Boolean?,
    val clientCheck: Boolean?,
) {

    enum class Permission(private val key: String) {
        UNKNOWN("UNKNOWN"),
        VIEW_STORIES("VIEW_STORIES");

        companion object {

            @JvmStatic
            fun fromString(string: String?): Permission {
                // A null or unmatched key, such as "EDIT", falls back to UNKNOWN instead of
                // throwing.
                return values().find { it.key == string } ?: UNKNOWN
            }

            @JvmStatic
            fun toString(permission: Permission): String = permission.key
        }

    }

    /**
     * This is declared in the body, so it is left out of equals, hashCode and copy arguments.
     */
    val fullName: String? = getPersonFullName(firstName, lastName)
}
