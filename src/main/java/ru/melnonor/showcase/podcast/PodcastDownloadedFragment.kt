/*
 * Shows the fragment_podcast_downloaded layout through BaseFragment; its view-created hook is
 * empty, so the layout stays as inflated.
 */
package ru.melnonor.showcase.podcast

import ru.melnonor.coreuic.BaseFragment
import ru.melnonor.showcase.R
import ru.melnonor.showcase.databinding.FragmentPodcastDownloadedBinding

internal class PodcastDownloadedFragment : BaseFragment<FragmentPodcastDownloadedBinding>() {
    override val layoutId = R.layout.fragment_podcast_downloaded

    override fun onViewCreated(binding: FragmentPodcastDownloadedBinding) {
    }
}
