/*
 * Hides the soft keyboard when a company dropdown view gains focus; losing focus does nothing.
 */
package app.welbenia;

import android.view.View;

import app.maps.UtilsKt;

public final class CompanyDropdownFocusListener implements View.OnFocusChangeListener {
    /**
     * Only selects a switch branch; CompanyListCollector passes 0.
     */
    public final int variant;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Every variant hides the keyboard once the dropdown gains focus.
        switch (variant) {
            case 0:
                if (hasFocus) {
                    UtilsKt.hideKeyboard(view);
                }
                return;
            default:
                if (hasFocus) {
                    UtilsKt.hideKeyboard(view);
                }
                return;
        }
    }

    /**
     * Any int is accepted, since values other than 0 fall to the default branch.
     */
    public CompanyDropdownFocusListener(int variant) {
        this.variant = variant;
    }
}
