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
}
