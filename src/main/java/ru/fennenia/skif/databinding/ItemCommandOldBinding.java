/*
 * Binds the command row layout R.layout.item_command_old but exposes only its LinearLayout root.
 * bind() looks up six children in order: tv_answer, tv_command_name, tv_date, tv_imei,
 * tv_raw_command and tv_status. It throws a NullPointerException naming the first id it cannot
 * find. The found views are not stored, so callers that need them must search getRoot()
 * themselves.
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

public final class ItemCommandOldBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ItemCommandOldBinding(final LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCommandOldBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCommandOldBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    ViewGroup root = parent;
    // Inflation never attaches; the optional addView afterwards needs a non-null parent.
    View view = inflater.inflate(R.layout.item_command_old, root, false);
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  public static ItemCommandOldBinding bind(final View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is overwritten before each lookup, so on a break it holds the missing view. For
      // example, if tv_answer and tv_command_name exist but tv_date does not, the error names
      // tv_date.
      id = R.id.tv_answer;
      TextView answer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }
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
      id = R.id.tv_imei;
      TextView imei = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imei == null) {
        break missingId;
      }
      id = R.id.tv_raw_command;
      TextView rawCommand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rawCommand == null) {
        break missingId;
      }
      id = R.id.tv_status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }
      // Only the root is passed on, so the six lookups above serve solely as a presence check.
      return new ItemCommandOldBinding((LinearLayout) rootView);
    }
    // The resource name, of the form package:id/entry, is what makes the message say which child
    // was absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
