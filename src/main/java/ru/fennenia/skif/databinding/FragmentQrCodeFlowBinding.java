/*
 * Binds the QR-code flow layout, a LinearLayout root holding a FragmentContainerView and a
 * toolbar. bind requires both children and throws a NullPointerException naming the first it
 * cannot find, but only the root and the toolbar end up in fields.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentQrCodeFlowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes just the root and toolbar; the container that bind checks is not an argument.
   */
  public FragmentQrCodeFlowBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCodeFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCodeFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root is returned; a requested attach is done by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_qr_code_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCodeFlowBinding bind(@NonNull View rootView) {
    int id;
    // fragment_qr_container is checked before toolbar, so with both missing the message names the
    // container.
    missingId: {
      id = R.id.fragment_qr_container;
      FragmentContainerView fragmentQrContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentQrContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, else ClassCastException.
      return new FragmentQrCodeFlowBinding((LinearLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
