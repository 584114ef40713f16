package bottomsheet

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment whose dialog is the [AlertDialog] built by [createDialog]; the fragment's own
 * view, if it has one, becomes the dialog's content (between its title and its buttons).
 */
abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each subclass gets its content and listener through its constructor, which the fragment
        // manager's restore after a recreation can't give (it uses the no-argument one): a restored
        // copy closes, and its screen opens the dialog again.
        if (savedInstanceState != null) dismiss()
    }

    abstract fun createDialog(): AlertDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialog()

    override fun onStart() {
        // The alert lays out its own content when it is first shown (in super.onStart), which
        // replaces a content view set before; handed over as its custom view, the fragment's view
        // is kept.
        view?.let { (dialog as? AlertDialog)?.setView(it) }
        super.onStart()
    }
}
