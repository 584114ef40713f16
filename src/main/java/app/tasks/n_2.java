package app.tasks;

import app.lastpoint.LastPointHeaderItem;
import ru.fennenia.skif.databinding.ItemLastPointHeaderBinding;

/**
 * Work posted to a view's queue after a bind. Kind 20: reports the laid-out height of a last-point
 * header row (its binding's root) to the item's headerMeasuredCallback.
 */
public final class n_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object binding;

    public n_2(int kind, Object target, Object binding) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20: {
                LastPointHeaderItem item = (LastPointHeaderItem) target;
                ItemLastPointHeaderBinding headerBinding = (ItemLastPointHeaderBinding) binding;
                item.headerMeasuredCallback.invoke(headerBinding.getRoot().getHeight());
                return;
            }
            default:
                throw new IllegalArgumentException("unknown posted task kind " + kind);
        }
    }
}
