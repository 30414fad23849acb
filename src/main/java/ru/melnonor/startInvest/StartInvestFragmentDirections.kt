/*
 * Builds the navigation action from the start screen to the PDF viewer. The private direction
 * pairs the action id with a Bundle that holds the path under "path", the key PdfViewFragmentArgs
 * reads.
 */
package ru.melnonor.startInvest

import android.os.Bundle

import androidx.navigation.NavDirections

class StartInvestFragmentDirections private constructor() {
  private data class ActionStartInvestFragmentToPdfViewFragment(
    val path: String
  ) : NavDirections {

    override fun getActionId(): Int = R.id.action_startInvestFragment_to_pdfViewFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("path", this.path)
      return result
    }
  }


  companion object {
    /**
     * This is the only way to create the direction, since its class is private.
     */
    public fun actionStartInvestFragmentToPdfViewFragment(path: String): NavDirections =
        ActionStartInvestFragmentToPdfViewFragment(path)
  }
}
