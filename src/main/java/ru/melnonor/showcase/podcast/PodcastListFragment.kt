/*
 * Shows podcasts on two tabbed pages, the showcase and the downloaded list. On view creation it
 * gets the view model from Koin and starts a podcast sync, and swipe to refresh starts it again.
 * It then joins a pager backed by PodcastPagerAdapter to the tabs. On Android M and newer, a
 * selected tab title turns semibold and a deselected one turns regular.
 */
package ru.melnonor.showcase.podcast

import android.os.Build
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.melnonor.coreuic.BaseViewModelFragment
import ru.melnonor.showcase.R
import ru.melnonor.showcase.databinding.FragmentPodcastListBinding

class PodcastListFragment : BaseViewModelFragment<FragmentPodcastListBinding, PodcastListViewModel>() {



    override val layoutId: Int = R.layout.fragment_podcast_list



    override lateinit var viewModel: PodcastListViewModel



    override fun onViewCreated(binding: FragmentPodcastListBinding) {
        // This must run before any use of viewModel, because the lateinit property stays unset
        // until here.
        viewModel = getViewModel()
        viewModel.syncPodcasts()

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.syncPodcasts()
            // The refresh indicator is hidden right after the sync starts, not when the sync ends.
            binding.swipeRefresh.isRefreshing = false
        }

        binding.viewPager.adapter = PodcastPagerAdapter(this)
        // Swiping is turned off, so pages change only when a tab is tapped.
        binding.viewPager.isUserInputEnabled = false

        // TextView.setTextAppearance(int) exists only from API 23, so older devices keep the
        // default tab text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    setTabTextAppearance(tab, R.style.TextAppearance_Education_Line_Semibold)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    setTabTextAppearance(tab, R.style.TextAppearance_Education_Line_Regular)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // no action
                }
            })
        }


        // These positions match PodcastPagerAdapter: 0 is the showcase page and 1 is the
        // downloaded page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.screen_showcase_title)
                1 -> tab.text = getString(R.string.podcast_downloaded)
            }
        }.attach()
    }

    private fun setTabTextAppearance(tab: TabLayout.Tab?, textAppearance: Int) {
        // This walks the TabLayout's view tree: its first child holds the tab views in order, and
        // child 1 of each tab view is its title TextView.
        val group = binding.tabLayout.getChildAt(0) as ViewGroup
        val tabView = group.getChildAt(tab!!.position) as LinearLayout
        val tabTextView = tabView.getChildAt(1) as TextView
        tabTextView.setTextAppearance(textAppearance)
    }



}
