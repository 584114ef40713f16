/*
 * Binds the cluster_text layout, a LinearLayout root that must contain a TextView with id text.
 * bind only checks that this child exists and stores the root alone, so callers reach the text
 * through the root.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

public final class ClusterTextBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ClusterTextBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ClusterTextBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.text;
      // The found TextView serves only as a presence check and is not kept.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ClusterTextBinding((LinearLayout) rootView);
    }
    // Reached only when text is absent, so the message always names that single id; a root that
    // has the child but is not a LinearLayout fails the cast above instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ClusterTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClusterTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cluster_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
