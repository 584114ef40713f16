/*
 * Binds the new command layout, exposing its send button, units control, parameter containers,
 * progress bar, toolbar and chip group, plus a nested binding for the included command field.
 * inflate builds the tree and calls bind. bind looks up each required child in a fixed order,
 * wraps the command_field view in an ItemOptionButtonBinding as soon as it is found, and builds
 * the object only after every later id has also been found. The first missing child ends bind with
 * a NullPointerException naming that id.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentNewCommandBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialTextView btnUnits;

  /**
   * Holds a binding of the included layout, not a raw view; its root is the command_field child
   * that bind finds.
   */
  @NonNull
  public final ItemOptionButtonBinding commandField;

  @NonNull
  public final LinearLayoutCompat params;

  @NonNull
  public final LinearLayoutCompat paramsContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ChipGroup unitsChipsContainer;

  public FragmentNewCommandBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSend,
      @NonNull MaterialTextView btnUnits, @NonNull ItemOptionButtonBinding commandField,
      @NonNull LinearLayoutCompat params, @NonNull LinearLayoutCompat paramsContainer,
      @NonNull ProgressBar progress, @NonNull Toolbar toolbar,
      @NonNull ChipGroup unitsChipsContainer) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnUnits = btnUnits;
    this.commandField = commandField;
    this.params = params;
    this.paramsContainer = paramsContainer;
    this.progress = progress;
    this.toolbar = toolbar;
    this.unitsChipsContainer = unitsChipsContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards, so bind always receives the layout's
    // LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_new_command, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCommandBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on leaving the block, id names the missing one.
    int id;
    missingId: {
      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_units;
      MaterialTextView btnUnits = ViewBindings.findChildViewById(rootView, id);
      if (btnUnits == null) {
        break missingId;
      }

      id = R.id.command_field;
      // Looked up as a plain View because it is the root of an included layout; its typed children
      // are reached through the nested binding.
      View commandField = ViewBindings.findChildViewById(rootView, id);
      if (commandField == null) {
        break missingId;
      }
      // Bound right after its own lookup, so any exception thrown by ItemOptionButtonBinding.bind
      // surfaces before the later ids such as params and progress are checked.
      ItemOptionButtonBinding binding_commandField = ItemOptionButtonBinding.bind(commandField);

      id = R.id.params;
      LinearLayoutCompat params = ViewBindings.findChildViewById(rootView, id);
      if (params == null) {
        break missingId;
      }

      id = R.id.params_container;
      LinearLayoutCompat paramsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paramsContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.units_chips_container;
      ChipGroup unitsChipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (unitsChipsContainer == null) {
        break missingId;
      }

      // units_container and units_title_container must both be present for bind to succeed, but
      // neither is stored in a field.
      id = R.id.units_container;
      LinearLayoutCompat unitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (unitsContainer == null) {
        break missingId;
      }

      id = R.id.units_title_container;
      LinearLayoutCompat unitsTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (unitsTitleContainer == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw commandField view. Arguments must follow
      // constructor order, since params and paramsContainer share the LinearLayoutCompat type and
      // a swap would still compile.
      return new FragmentNewCommandBinding((LinearLayout) rootView, btnSend, btnUnits,
          binding_commandField, params, paramsContainer, progress, toolbar, unitsChipsContainer);
    }
    // With btn_units absent, for example, the message ends in id/btn_units, and no later id is
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
