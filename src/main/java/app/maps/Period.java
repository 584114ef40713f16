/*
 * Time periods from today to a month, each tied to its title string resource.
 */
package app.maps;

import com.mplus.skif_ktz.R;

public enum Period {
    TODAY(R.string.period_today),
    YESTERDAY(R.string.period_yesterday),
    WEEK(R.string.period_week),
    MONTH(R.string.period_month);
    
    private final int titleRes;

    Period(int titleRes) {
        this.titleRes = titleRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
