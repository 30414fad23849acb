/*
 * Displays a local PDF file whose path comes from the navigation arguments, and offers a menu
 * action that shares the file through a chooser. Loading, menu setup and sharing each turn the
 * path into a content URI through the app's FileProvider. The authority used is the package name
 * plus ".fileprovider". The options menu is enabled in onCreate so that the menu callbacks run,
 * and the viewer is recycled when the view is destroyed.
 */
package ru.melnonor.startInvest

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import java.io.File

import ru.melnonor.coreuic.BaseFragment
import ru.melnonor.startInvest.databinding.FragmentPdfViewBinding

class PdfViewFragment : BaseFragment<FragmentPdfViewBinding>() {
    private val args: PdfViewFragmentArgs by navArgs()
    override val layoutId: Int = R.layout.fragment_pdf_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called, so neither
        // share nor up handling would work.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(binding: FragmentPdfViewBinding) {
        binding.pdfView.fromUri(
            FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.fileprovider",
                File(args.path)
            )
        )
                ?.spacing(4)// in dp
                ?.load()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_pdf, menu)
        shareLinkMenuItem = menu.findItem(R.id.pdf_share)
        // The share item is shown only when a content URI is produced for the path.
        shareLinkMenuItem?.isVisible =
            FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.fileprovider",
                File(args.path)
            ) != null

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.pdf_share -> {
                sharePdf()
                true
            }
            // The toolbar up button pops this fragment off the navigation back stack.
            item.itemId == android.R.id.home -> {
                findNavController().popBackStack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun sharePdf() {
        startActivity(createSendPdfIntent(
            FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.fileprovider",
                File(args.path)
            )
        ))
    }

    /**
     * Wraps a send intent in an untitled chooser. The read grant lets the receiving app open the
     * content URI.
     */
    fun createSendPdfIntent(uri: Uri): Intent {
        return Intent(Intent.ACTION_SEND)
            .setType("application/pdf")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .let {
                Intent.createChooser(it, null)
            }
    }

    override fun onDestroyView() {
        // Releases the viewer before the base class tears down the view, while the binding is
        // still reachable.
        binding.pdfView.recycle()
        super.onDestroyView()

    }

    /**
     * Set on each menu inflation; null until the menu is first created.
     */
    private var shareLinkMenuItem: MenuItem? = null
}
