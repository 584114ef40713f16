/*
 * Binds the chip_video_channel layout, whose root is a single Material Chip, so there are no
 * children to look up.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.mplus.skif_ktz.R;

public final class ChipVideoChannelBinding implements ViewBinding {
  public final Chip rootView;

  public ChipVideoChannelBinding(Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ChipVideoChannelBinding bind(View rootView) {
    // Null is rejected explicitly because the cast below would let a null through and produce a
    // binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChipVideoChannelBinding((Chip) rootView);
  }

  public static ChipVideoChannelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChipVideoChannelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it is attached only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chip_video_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
