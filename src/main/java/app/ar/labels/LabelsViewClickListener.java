package app.ar.labels;

import android.view.View;

import com.prinefen.arlabels.ARLabelsView;

/**
 * Holds no state, so every instance behaves the same.
 */
public final class LabelsViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Only reads ARLabelsView's static state; the click has no other effect.
        int requestCode = ARLabelsView.requestCode;
    }
}
