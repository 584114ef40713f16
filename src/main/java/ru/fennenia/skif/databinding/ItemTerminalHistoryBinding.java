/*
 * Binds one row of a terminal history list: a LinearLayout holding nine MaterialTextViews for
 * accuracy, battery, heading, IMEI, location, send status, speed, status and timestamp. inflate
 * creates the row unattached and passes it to bind. bind looks up each text view in a fixed order
 * and builds the binding only when all nine are found. Otherwise it throws a NullPointerException
 * whose message names the first missing ID, so a returned binding has every field non-null.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTerminalHistoryBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialTextView tvAccuracy;

    @NonNull
    public final MaterialTextView tvBattery;

    @NonNull
    public final MaterialTextView tvHeading;

    @NonNull
    public final MaterialTextView tvImei;

    @NonNull
    public final MaterialTextView tvLocation;

    @NonNull
    public final MaterialTextView tvSendStatus;

    @NonNull
    public final MaterialTextView tvSpeed;

    @NonNull
    public final MaterialTextView tvStatus;

    @NonNull
    public final MaterialTextView tvTimestamp;

    /**
     * The arguments follow the alphabetical order of the fields, which is also the order in which
     * bind looks them up. Swapping two arguments of the same type still compiles but puts views in
     * the wrong fields.
     */
    public ItemTerminalHistoryBinding(@NonNull LinearLayout rootView,
        @NonNull MaterialTextView tvAccuracy, @NonNull MaterialTextView tvBattery,
        @NonNull MaterialTextView tvHeading, @NonNull MaterialTextView tvImei,
        @NonNull MaterialTextView tvLocation, @NonNull MaterialTextView tvSendStatus,
        @NonNull MaterialTextView tvSpeed, @NonNull MaterialTextView tvStatus,
        @NonNull MaterialTextView tvTimestamp) {
        this.rootView = rootView;
        this.tvAccuracy = tvAccuracy;
        this.tvBattery = tvBattery;
        this.tvHeading = tvHeading;
        this.tvImei = tvImei;
        this.tvLocation = tvLocation;
        this.tvSendStatus = tvSendStatus;
        this.tvSpeed = tvSpeed;
        this.tvStatus = tvStatus;
        this.tvTimestamp = tvTimestamp;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTerminalHistoryBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every lookup, so it holds the ID being searched when a check
        // fails. Only a missing tv_accuracy leaves by the labeled break; any later failure falls
        // out of the nested ifs to the same throw. For example, if the first six views are present
        // and tv_speed is absent, id is tv_speed and the message is the prefix followed by that
        // resource name.
        missingId: {
            id = R.id.tv_accuracy;
            MaterialTextView tvAccuracy = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_accuracy);
            if (tvAccuracy != null) {
                id = R.id.tv_battery;
                MaterialTextView tvBattery = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_battery);
                if (tvBattery != null) {
                    id = R.id.tv_heading;
                    MaterialTextView tvHeading = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_heading);
                    if (tvHeading != null) {
                        id = R.id.tv_imei;
                        MaterialTextView tvImei = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_imei);
                        if (tvImei != null) {
                            id = R.id.tv_location;
                            MaterialTextView tvLocation = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_location);
                            if (tvLocation != null) {
                                id = R.id.tv_send_status;
                                MaterialTextView tvSendStatus = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_send_status);
                                if (tvSendStatus != null) {
                                    id = R.id.tv_speed;
                                    MaterialTextView tvSpeed = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_speed);
                                    if (tvSpeed != null) {
                                        id = R.id.tv_status;
                                        MaterialTextView tvStatus = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_status);
                                        if (tvStatus != null) {
                                            id = R.id.tv_timestamp;
                                            MaterialTextView tvTimestamp = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv_timestamp);
                                            if (tvTimestamp != null) {
                                                // The LinearLayout cast runs only after all nine
                                                // lookups succeed. A wrong root type therefore
                                                // surfaces as a ClassCastException rather than the
                                                // missing-view message.
                                                return new ItemTerminalHistoryBinding((LinearLayout) rootView,
                                                    tvAccuracy, tvBattery, tvHeading, tvImei, tvLocation,
                                                    tvSendStatus, tvSpeed, tvStatus, tvTimestamp);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                break missingId;
            }
        }
        // getResourceName turns the numeric ID into its package-qualified name for the message. It
        // throws Resources.NotFoundException if the resources do not know the ID.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static ItemTerminalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTerminalHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params from it
        // while still returning the row itself for bind. When attachToParent is true, the row is
        // added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_terminal_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
