/*
 * Binds the payment layout: a ConstraintLayout root with a progress bar, a toolbar, a text view
 * held as url and a web view, all exposed as final fields. inflate creates the tree and calls
 * bind, which looks the four children up by id in a fixed order. bind throws a
 * NullPointerException naming the first absent id, so a returned instance always has every field
 * filled.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Plain TextView found by R.id.url; this class only holds the reference and never sets its text.
   */
  @NonNull
  public final TextView url;

  @NonNull
  public final WebView webview;

  /**
   * Parameters are positional; reordering them breaks the field assignments below only where types
   * differ, so keep the order in step with bind's constructor call.
   */
  public FragmentPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progress,
      @NonNull Toolbar toolbar, @NonNull TextView url, @NonNull WebView webview) {
    this.rootView = rootView;
    this.progress = progress;
    this.toolbar = toolbar;
    this.url = url;
    this.webview = webview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root view is returned; attaching is then manual and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Order is progress, toolbar, url, webview; if url is missing after the first two were found,
    // the message names url and webview is never checked.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Only reached with all four views found; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, progress, toolbar, url,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
