// Stand-in for MPAndroidChart (not served by the registry), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.CombinedData;
import java.util.List;

/** Bars and lines in one chart; highlights carry the data index (bars 0, lines next). */
public class CombinedChart extends BarLineChartBase<CombinedData> {
    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    private DrawOrder[] mDrawOrder = {DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};

    public CombinedChart(Context context) { super(context); }
    public CombinedChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public CombinedChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public DrawOrder[] getDrawOrder() { return mDrawOrder; }
    /** Bars are always drawn below lines here. */
    public void setDrawOrder(DrawOrder[] order) { if (order != null && order.length > 0) mDrawOrder = order; }

    @Override
    protected List<BarLineScatterCandleBubbleData<?>> drawnData() { return mData.getAllData(); }

    @Override
    protected boolean usesDataIndex() { return true; }

    @Override
    protected float getXRangePadding() {
        return mData != null && mData.getBarData() != null ? mData.getBarData().getBarWidth() / 2f : 0f;
    }
}
