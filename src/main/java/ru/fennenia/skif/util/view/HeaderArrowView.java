package ru.fennenia.skif.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The arrow shown in a report table's column header and corner cell. A plain view: its look comes
 * from the layout (background/size), it holds no state of its own.
 */
public class HeaderArrowView extends View {

    public HeaderArrowView(Context context) {
        super(context);
    }

    public HeaderArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
