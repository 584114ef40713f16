/*
 * Binds the header row layout R.layout.item_chronology_header to typed fields. Both inflate
 * overloads end in bind(), the only place the children are looked up. bind() checks tv_distance,
 * tv_sum_stays and tv_sum_trips in that order and throws a NullPointerException naming the first
 * one it cannot find. On success it wraps the three TextViews with the LinearLayout root. Each
 * TextView is stored twice, so distance and tvDistance point at the same object, and a change made
 * through either name shows on the same view.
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

public final class ItemChronologyHeaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView distance;

  public final TextView sumStays;

  public final TextView sumTrips;

  /** The same views under the names of their ids (tv_distance, tv_sum_stays, tv_sum_trips). */
  public final TextView tvDistance;

  public final TextView tvSumStays;

  public final TextView tvSumTrips;

  public ItemChronologyHeaderBinding(final LinearLayout rootView,
      final TextView distance, final TextView sumStays,
      final TextView sumTrips) {
    this.rootView = rootView;
    this.distance = distance;
    this.sumStays = sumStays;
    this.sumTrips = sumTrips;
    this.tvDistance = distance;
    this.tvSumStays = sumStays;
    this.tvSumTrips = sumTrips;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemChronologyHeaderBinding inflate(final LayoutInflater inflater) {
    // With a null parent the inflater has no parent to size layout params against, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ItemChronologyHeaderBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    ViewGroup root = parent;
    // The view is always inflated unattached and then added by hand, so bind() sees the same view
    // either way. A true attachToParent needs a non-null parent.
    View view = inflater.inflate(R.layout.item_chronology_header, root, false);
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  public static ItemChronologyHeaderBinding bind(final View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds exactly the missing view's id. For
      // example, if tv_distance exists but tv_sum_stays does not, the message names tv_sum_stays.
      id = R.id.tv_distance;
      TextView distance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }
      id = R.id.tv_sum_stays;
      TextView sumStays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sumStays == null) {
        break missingId;
      }
      id = R.id.tv_sum_trips;
      TextView sumTrips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sumTrips == null) {
        break missingId;
      }
      // The root is cast to LinearLayout. A layout whose top-level view is another class raises
      // ClassCastException here rather than the missing-view error.
      return new ItemChronologyHeaderBinding((LinearLayout) rootView, distance, sumStays, sumTrips);
    }
    // getResourceName gives the full resource name, of the form package:id/entry, so the message
    // ends in something like id/tv_sum_trips.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
