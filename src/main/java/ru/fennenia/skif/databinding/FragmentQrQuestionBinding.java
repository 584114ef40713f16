/*
 * Binds the QR question layout, exposing its two text buttons for the have-login and new-user
 * choices along with the root ConstraintLayout. The inflate methods inflate the layout and pass
 * the root to bind. bind checks three views, including an image that no field keeps, before it
 * builds the binding.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentQrQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnHaveLogin;

  @NonNull
  public final TextView btnNewUser;

  /**
   * The parameter order differs from the other bindings here: the two buttons come first and the
   * root comes last. Callers that construct this directly must follow this signature.
   */
  public FragmentQrQuestionBinding(@NonNull TextView btnHaveLogin,
      @NonNull TextView btnNewUser, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.btnHaveLogin = btnHaveLogin;
    this.btnNewUser = btnNewUser;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached; attaching happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qr_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_have_login;
      TextView btnHaveLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnHaveLogin == null) {
        break missingId;
      }

      id = R.id.btn_new_user;
      TextView btnNewUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNewUser == null) {
        break missingId;
      }

      // imageView is required, and bind fails without it even though the binding does not store
      // it.
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new FragmentQrQuestionBinding(btnHaveLogin, btnNewUser, (ConstraintLayout) rootView);
    }
    // id holds the first lookup that came back null, checked in the order btn_have_login,
    // btn_new_user, imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
