/*
 * Shows the compilations passed in through navigation arguments and opens a compilation's detail
 * screen when one is tapped. The list comes only from args, so it is submitted once each time the
 * view is created.
 */
package ru.melnonor.showcase.compilation

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import ru.melnonor.coreuic.BaseFragment
import ru.melnonor.coreuic.extension.navigateSafe
import ru.melnonor.showcase.R
import ru.melnonor.showcase.ShowcaseFragmentDirections
import ru.melnonor.showcase.databinding.FragmentCompilationListBinding

class CompilationListFragment : BaseFragment<FragmentCompilationListBinding>() {

    override val layoutId = R.layout.fragment_compilation_list
    private val args: CompilationListFragmentArgs by navArgs()
    /**
     * A null compilation is ignored. Otherwise its id, tag, duration, article and course counts
     * and name become the detail screen's arguments.
     */
    private val compilationAdapter = CompilationAdapter { _, compilation, _ ->
        compilation?.run {
            findNavController().navigateSafe(
                ShowcaseFragmentDirections.actionShowcaseFragmentToCompilationDetailFragment(
                    compilationId = id,
                    tag = tag,
                    duration = duration,
                    countArticles = countArticles,
                    countCourses = countCourses,
                    title = name
                )
            )
        }
    }

    override fun onViewCreated(binding: FragmentCompilationListBinding) {
        with(binding.rvCompilationList) {
            adapter = compilationAdapter
            itemAnimator = null
        }
        // Copies the argument array into a List for the adapter.
        compilationAdapter.submitList(args.list.toList())
    }
}
