/*
 * Binds one command row from R.layout.item_command. inflate() creates the view unattached,
 * optionally adds it to parent, and passes it to bind(). bind() requires tv_command_name, tv_date
 * and tv_status, checked in that order, and throws a NullPointerException with the first missing
 * id's resource name. The template name view is handled apart: the constructor looks it up itself,
 * so bind() never fails on it.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCommandBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView commandName;

  public final TextView date;

  public final TextView status;

  /** Name of the command's template; found in the row by id, GONE when the command has none. */
  public final TextView templateName;

  public ItemCommandBinding(final LinearLayout rootView,
      final TextView commandName, final TextView date,
      final TextView status) {
    this.rootView = rootView;
    this.commandName = commandName;
    this.date = date;
    this.status = status;
    // This runs on every construction, including direct constructor calls that skip bind().
    // findViewById searches the root and its descendants and returns null when no tv_template_name
    // exists, so this field can be null while the other three cannot.
    this.templateName = rootView.findViewById(R.id.tv_template_name);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCommandBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCommandBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    ViewGroup root = parent;
    // Inflating with attach false and adding afterwards keeps parent's layout params on the view.
    // A true attachToParent needs a non-null parent.
    View view = inflater.inflate(R.layout.item_command, root, false);
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  public static ItemCommandBinding bind(final View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break leaves id naming the view that was
      // not found.
      id = R.id.tv_command_name;
      TextView commandName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commandName == null) {
        break missingId;
      }
      id = R.id.tv_date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      id = R.id.tv_status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }
      // Reached only when all three lookups returned views. The root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ItemCommandBinding((LinearLayout) rootView, commandName, date, status);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
