package bottomsheet

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment whose dialog is the [AlertDialog] built by [createDialog]; the fragment's own
 * view, if it has one, becomes the dialog's content.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun createDialog(): AlertDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialog()

    /**
     * The fragment's view goes into the alert's own layout before the dialog is first shown: the
     * alert installs that layout when it is created, in place of any content set before.
     */
    override fun onStart() {
        val content = view
        val alert = dialog as? AlertDialog
        if (content != null && alert != null && !alert.isShowing) alert.setView(content)
        super.onStart()
    }
}
