/*
 * Supplies the two pages of the podcast pager: position 1 is the downloaded list, and every other
 * position, in practice 0, is the showcase.
 */
package ru.melnonor.showcase.podcast

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PodcastPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment = when (position) {
        1 -> PodcastDownloadedFragment()
        else -> PodcastShowcaseFragment()
    }
}
