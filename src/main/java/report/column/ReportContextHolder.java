/*
 * Holds an Android Context given at construction and nothing else.
 */
package report.column;

import android.content.Context;

public final class ReportContextHolder {
    public final Context context;

    public ReportContextHolder(Context context) {
        this.context = context;
    }
}
