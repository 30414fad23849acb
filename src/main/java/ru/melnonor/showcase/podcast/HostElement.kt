/*
 * Wraps either a single podcast host or a host group in one sealed type, so a `when` over both
 * cases can be exhaustive.
 */
package ru.melnonor.showcase.podcast

import ru.melnonor.shared.model.podcasts.PodcastHost
import ru.melnonor.shared.model.podcasts.PodcastHostGroup

sealed interface HostElement {
    class HostItem(val host: PodcastHost): HostElement
    class HostGroupItem(val hostGroup: PodcastHostGroup): HostElement
}
