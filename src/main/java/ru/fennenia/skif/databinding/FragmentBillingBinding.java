/*
 * Binds the fragment_billing layout: a LinearLayout root with a top-up text view, five
 * SkifMenuItem rows, a circular progress indicator and a material toolbar. bind looks up the eight
 * child views in a fixed order, btn_top_up first and toolbar last, and throws a
 * NullPointerException naming the first missing ID. Every found view is stored in a field. inflate
 * builds the tree from the layout and passes it to bind.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

import ru.fennenia.skif.core.views.SkifMenuItem;

public final class FragmentBillingBinding implements ViewBinding {
    @NonNull
    public final SkifMenuItem itemAmount;

    @NonNull
    public final SkifMenuItem itemHistory;

    @NonNull
    public final SkifMenuItem itemOffers;

    @NonNull
    public final SkifMenuItem itemStatus;

    @NonNull
    public final SkifMenuItem itemTariff;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircularProgressIndicator progress;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * btnTopUp is typed as TextView, so the view under btn_top_up must be a TextView or a subclass
     * for the cast in bind to succeed.
     */
    @NonNull
    public final TextView btnTopUp;

    @NonNull
    public static FragmentBillingBinding bind(@NonNull View rootView) {
        TextView btnTopUp = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_top_up);
        // id starts at item_amount because that is what gets reported if btn_top_up is found but
        // item_amount is not. The nested branch updates id only from item_history onward.
        int id = R.id.item_amount;
        if (btnTopUp != null) {
            // The SkifMenuItem lookups cast to the app's own view class. A view of another type
            // under the ID fails with ClassCastException rather than the missing-view error.
            SkifMenuItem itemAmount = (SkifMenuItem) ViewBindings.findChildViewById(rootView, R.id.item_amount);
            if (itemAmount != null) {
                // Each step records the next ID before looking it up, so a null result leaves id
                // naming the missing view. For example, a missing item_status yields a message
                // naming item_status.
                id = R.id.item_history;
                SkifMenuItem itemHistory = (SkifMenuItem) ViewBindings.findChildViewById(rootView, R.id.item_history);
                if (itemHistory != null) {
                    id = R.id.item_offers;
                    SkifMenuItem itemOffers = (SkifMenuItem) ViewBindings.findChildViewById(rootView, R.id.item_offers);
                    if (itemOffers != null) {
                        id = R.id.item_status;
                        SkifMenuItem itemStatus = (SkifMenuItem) ViewBindings.findChildViewById(rootView, R.id.item_status);
                        if (itemStatus != null) {
                            id = R.id.item_tariff;
                            SkifMenuItem itemTariff = (SkifMenuItem) ViewBindings.findChildViewById(rootView, R.id.item_tariff);
                            if (itemTariff != null) {
                                id = R.id.progress;
                                CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.progress);
                                if (progress != null) {
                                    id = R.id.toolbar;
                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                    // All eight child views were found. The constructor takes the
                                    // root, then btnTopUp, then the five items, then progress and
                                    // toolbar.
                                    if (toolbar != null)
                                        return new FragmentBillingBinding(
                                                (LinearLayout) rootView,
                                                btnTopUp,
                                                itemAmount,
                                                itemHistory,
                                                itemOffers,
                                                itemStatus,
                                                itemTariff,
                                                progress,
                                                toolbar
                                        );
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // btn_top_up is missing, so it is reported and no other lookup runs.
            id = R.id.btn_top_up;
        }

        // Every failed lookup converges here, with id converted to its full resource name for the
        // message.
        throw new NullPointerException(
                new StringBuilder("Missing required view with ID: ").append(
                        rootView.getResources().getResourceName(id)
                ).toString()
        );
    }

    @NonNull
    public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentBillingBinding.inflate(inflater, null, false);
    }


    @NonNull
    public static FragmentBillingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflates without attaching; attachToParent true with a null parent fails at addView.
        View binding = inflater.inflate(R.layout.fragment_billing, parent, false);
        if (attachToParent)
            parent.addView(binding);

        return bind(binding);
    }

    /**
     * The constructor does no checks; bind is the path that guarantees each argument is present.
     */
    public FragmentBillingBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnTopUp,
            @NonNull SkifMenuItem itemAmount,
            @NonNull SkifMenuItem itemHistory,
            @NonNull SkifMenuItem itemOffers,
            @NonNull SkifMenuItem itemStatus,
            @NonNull SkifMenuItem itemTariff,
            @NonNull CircularProgressIndicator progress,
            @NonNull MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.btnTopUp = btnTopUp;
        this.itemAmount = itemAmount;
        this.itemHistory = itemHistory;
        this.itemOffers = itemOffers;
        this.itemStatus = itemStatus;
        this.itemTariff = itemTariff;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
