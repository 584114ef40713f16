/*
 * Wraps a BottomSheetBehavior so several BottomSheetListener objects can share its events. The
 * constructor registers a single dispatcher that reads the callbacks list and sets the
 * half-expanded height.
 */
package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BottomSheetController<T extends View> {
    public final BottomSheetBehavior<T> behavior;
    /** The same behavior as {@link #behavior}, under the name some callers read. */
    public final BottomSheetBehavior<T> bottomSheetBehavior;
    /**
     * A raw list; the dispatcher casts each entry to BottomSheetListener, so only those may be
     * added.
     */
    public final ArrayList callbacks;
    /**
     * The field initializer runs before the constructor body, so the lazy is ready when the
     * constructor reads it.
     */
    public final Lazy callbackLazy = LazyKt.lazy(new ViewCreatedCoroutine());

    /**
     * Builds the dispatcher bound to this controller the first time the lazy value is requested.
     */
    public final class ViewCreatedCoroutine extends Lambda implements Function0 {
        public ViewCreatedCoroutine() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new BottomSheetCallbackDispatcher((BottomSheetController) BottomSheetController.this);
        }
    }

    public BottomSheetController(BottomSheetBehavior<T> bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
        this.bottomSheetBehavior = bottomSheetBehavior;
        ArrayList arrayList = new ArrayList();
        // The list is assigned before the dispatcher is registered, so any event delivered
        // afterwards finds a non-null list.
        this.callbacks = arrayList;
        bottomSheetBehavior.addBottomSheetCallback((BottomSheetCallbackDispatcher) this.callbackLazy.getValue());
        // The half-expanded state sits at 0.7 of the parent's height.
        bottomSheetBehavior.setHalfExpandedRatio(0.7f);
    }
}
