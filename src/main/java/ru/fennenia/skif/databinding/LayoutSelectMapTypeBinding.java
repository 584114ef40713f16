package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for {@link R.layout.layout_select_map_type} resource layout file.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class LayoutSelectMapTypeBinding implements ViewBinding {
  /**
   * Only the root is exposed. bind still requires all eleven child views checked below before it
   * returns.
   */
  public final ConstraintLayout root;

  public LayoutSelectMapTypeBinding(ConstraintLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates {@link LayoutSelectMapTypeBinding} from a @{@link LayoutRes} {@code int}.
   * <p>
   * The new {@link View} is not attached to a parent view.
   *
   * @param inflater {@link LayoutInflater} to inflate with.
   * @return an instance of {@link LayoutSelectMapTypeBinding} for the inflated {@link View}.
   */
  public static LayoutSelectMapTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link LayoutSelectMapTypeBinding} from a @{@link LayoutRes} {@code int}.
   *
   * @param inflater {@link LayoutInflater} to inflate with.
   * @param parent {@link ViewGroup} used for inflation and, when attaching, as the parent.
   * @param attachToParent {@code true} if the inflated {@link View} is added to the parent.
   *     {@code false} by default.
   * @return an instance of {@link LayoutSelectMapTypeBinding} for the inflated {@link View}.
   */
  public static LayoutSelectMapTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_select_map_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link LayoutSelectMapTypeBinding} for a {@link View}.
   *
   * @param view {@link View} to bind to.
   * @return an instance of {@link LayoutSelectMapTypeBinding} for the {@code view}.
   */
  public static LayoutSelectMapTypeBinding bind(View view) {
    int id;
    // The order of the lookups decides which id is reported when several views are missing.
    missingId: {
      id = R.id.default_container;
      LinearLayout defaultContainer = ViewBindings.findChildViewById(view, id);
      if (defaultContainer == null) {
        break missingId;
      }

      id = R.id.default_map;
      ImageView defaultMap = ViewBindings.findChildViewById(view, id);
      if (defaultMap == null) {
        break missingId;
      }

      id = R.id.default_text;
      TextView defaultText = ViewBindings.findChildViewById(view, id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.hybrid_container;
      LinearLayout hybridContainer = ViewBindings.findChildViewById(view, id);
      if (hybridContainer == null) {
        break missingId;
      }

      id = R.id.hybrid_map;
      ImageView hybridMap = ViewBindings.findChildViewById(view, id);
      if (hybridMap == null) {
        break missingId;
      }

      id = R.id.hybrid_text;
      TextView hybridText = ViewBindings.findChildViewById(view, id);
      if (hybridText == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException before the satellite, traffic and map type views are checked, so a
      // missing one of those is then not reported.
      ConstraintLayout root = (ConstraintLayout) view;

      id = R.id.satellite_container;
      LinearLayout satelliteContainer = ViewBindings.findChildViewById(view, id);
      if (satelliteContainer == null) {
        break missingId;
      }

      id = R.id.satellite_map;
      ImageView satelliteMap = ViewBindings.findChildViewById(view, id);
      if (satelliteMap == null) {
        break missingId;
      }

      id = R.id.satellite_text;
      TextView satelliteText = ViewBindings.findChildViewById(view, id);
      if (satelliteText == null) {
        break missingId;
      }

      id = R.id.traffic_switch;
      SwitchMaterial trafficSwitch = ViewBindings.findChildViewById(view, id);
      if (trafficSwitch == null) {
        break missingId;
      }

      id = R.id.tv_map_type;
      TextView tvMapType = ViewBindings.findChildViewById(view, id);
      if (tvMapType == null) {
        break missingId;
      }

      // All eleven children were found, but none is kept. Callers reach them only through root.
      return new LayoutSelectMapTypeBinding(root);
    }
    // Names the id held at the break, for example one ending in ":id/traffic_switch" when only the
    // switch is absent.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
