/*
 * Chooses the screen that follows registration from the request status and the person type:
 * authorization after success, start otherwise.
 */
package ru.melnonor.shared.model

data class RegistrationCompleteData(val requestStatus: String?, val personType: String?) {
    /**
     * Succeeds when the type is "client", or when it is "visitorWithPassword" and the status is
     * "completed" or "ok". Case is ignored, and a null type never matches.
     */
    fun isStartInvestSuccess(): Boolean = listOf(
        personType?.lowercase() == RWV_CLIENTS[0].lowercase(),
        (personType?.lowercase() == RWV_CLIENTS[3].lowercase()) &&
                requestStatus?.lowercase() in RWV_STATUSES.slice(0..1)
    ).any { it == true }

    val destination: String
        get() = if (isStartInvestSuccess()) RWV_DESTINATION_AUTH else RWV_DESTINATION_START

    companion object {
        const val RWV_DESTINATION_START = "start"
        const val RWV_DESTINATION_AUTH = "authorization"
        private val RWV_STATUSES = arrayOf(
            "completed", "ok", "editing", "declined",
            "canceled", "waiting_documents", "signing_documents", "waiting_confirmation", "processing"
        )
        private val RWV_CLIENTS = arrayOf(
            "client", "closedClient", "visitor", "visitorWithPassword"
        )
    }
}
