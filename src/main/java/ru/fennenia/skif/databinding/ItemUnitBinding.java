package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

import ru.fennenia.skif.core.views.IconParamView;

/**
 * Binding for {@link R.layout.item_unit} resource layout file.
 *
 * Contains:
 *    {@link #address}             "@+id/address"
 *    {@link #alert}               "@+id/alert"
 *    {@link #icon}                "@+id/icon"
 *    {@link #ignition}            "@+id/ignition"
 *    {@link #lastSeen}            "@+id/last_seen"
 *    {@link #name}                "@+id/name"
 *    {@link #paramsContainer}     "@+id/params_container"
 *    {@link #parking}             "@+id/parking"
 *    {@link #speed}               "@+id/speed"
 *    {@link #speedContainer}      "@+id/speed_container"
 *    {@link #toggleUnit}          "@+id/toggle_unit"
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ItemUnitBinding implements ViewBinding {
  /**
   * Every field is non-null once an instance exists, because bind calls the constructor only after
   * each lookup has succeeded. The fields are final, so they keep the views found at bind time.
   */
  public final ConstraintLayout root;

  public final TextView address;

  public final ImageView alert;

  public final ImageView icon;

  public final ImageView ignition;

  public final IconParamView lastSeen;

  public final TextView name;

  public final FlexboxLayout paramsContainer;

  public final ImageView parking;

  public final TextView speed;

  public final LinearLayoutCompat speedContainer;

  public final ToggleButton toggleUnit;

  public ItemUnitBinding(ConstraintLayout root, TextView address, ImageView alert, ImageView icon,
      ImageView ignition, IconParamView lastSeen, TextView name, FlexboxLayout paramsContainer,
      ImageView parking, TextView speed, LinearLayoutCompat speedContainer,
      ToggleButton toggleUnit) {
    this.root = root;
    this.address = address;
    this.alert = alert;
    this.icon = icon;
    this.ignition = ignition;
    this.lastSeen = lastSeen;
    this.name = name;
    this.paramsContainer = paramsContainer;
    this.parking = parking;
    this.speed = speed;
    this.speedContainer = speedContainer;
    this.toggleUnit = toggleUnit;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates {@link ItemUnitBinding} from a @{@link LayoutRes} {@code int}.
   * <p>
   * The new {@link View} is not attached to a parent view.
   *
   * @param inflater {@link LayoutInflater} to inflate with.
   * @return an instance of {@link ItemUnitBinding} for the inflated {@link View}.
   */
  public static ItemUnitBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemUnitBinding} from a @{@link LayoutRes} {@code int}.
   *
   * @param inflater {@link LayoutInflater} to inflate with.
   * @param parent {@link ViewGroup} used for inflation and, when attaching, as the parent.
   * @param attachToParent {@code true} if the inflated {@link View} is added to the parent.
   *     {@code false} by default.
   * @return an instance of {@link ItemUnitBinding} for the inflated {@link View}.
   */
  public static ItemUnitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards by hand, so parent only supplies
    // layout params here. If attachToParent is true and parent is null, addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Binds {@link ItemUnitBinding} for a {@link View}.
   *
   * @param view {@link View} to bind to.
   * @return an instance of {@link ItemUnitBinding} for the {@code view}.
   */
  public static ItemUnitBinding bind(View view) {
    // Holds the id of the lookup in progress. When the block is left early, it names the first
    // view not found, in the order checked below.
    int id;
    // Every break jumps past the return to the throw. Only a complete set of views reaches the
    // constructor.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(view, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.alert;
      ImageView alert = ViewBindings.findChildViewById(view, id);
      if (alert == null) {
        break missingId;
      }

      // The delimiter must be present for binding to succeed, even though the binding keeps no
      // field for it.
      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(view, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ignition;
      ImageView ignition = ViewBindings.findChildViewById(view, id);
      if (ignition == null) {
        break missingId;
      }

      id = R.id.last_seen;
      IconParamView lastSeen = ViewBindings.findChildViewById(view, id);
      if (lastSeen == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(view, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.params_container;
      FlexboxLayout paramsContainer = ViewBindings.findChildViewById(view, id);
      if (paramsContainer == null) {
        break missingId;
      }

      id = R.id.parking;
      ImageView parking = ViewBindings.findChildViewById(view, id);
      if (parking == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(view, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speed_container;
      LinearLayoutCompat speedContainer = ViewBindings.findChildViewById(view, id);
      if (speedContainer == null) {
        break missingId;
      }

      id = R.id.toggle_unit;
      ToggleButton toggleUnit = ViewBindings.findChildViewById(view, id);
      if (toggleUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view is not a ConstraintLayout. That check
      // happens only after all children were found.
      return new ItemUnitBinding((ConstraintLayout) view, address, alert, icon, ignition, lastSeen,
          name, paramsContainer, parking, speed, speedContainer, toggleUnit);
    }
    // The resource name has the form package:id/entry, so a failed first lookup reports something
    // ending in ":id/address".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
