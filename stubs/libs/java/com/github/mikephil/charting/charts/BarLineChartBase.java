// Stand-in for MPAndroidChart (not served by the registry), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Chart with an x axis and left/right y axes. Lays out the content rectangle around the axis
 * labels and the legend, draws grid, labels, data (via drawData), highlights, legend, description
 * and marker. A tap highlights the nearest value (a second tap on it clears); with
 * highlight-per-drag, dragging moves the highlight. Zooming and scrolling are not implemented: the
 * whole data range is always shown.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDrawGridBackground = false;
    protected boolean mDrawBorders = false;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    protected int mMaxVisibleCount = 100;
    protected float mMinOffset = 15f; // dp
    protected final Paint mGridBackgroundPaint = new Paint();
    protected final Paint mBorderPaint = new Paint();
    protected final RectF mContent = new RectF();
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;
    private final List<float[]> mLegendLayout = new ArrayList<>();

    public BarLineChartBase(Context context) { this(context, null, 0); }
    public BarLineChartBase(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(dp(1f));
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override public boolean onDown(MotionEvent e) { return true; }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (!mHighlightPerTapEnabled || mData == null) return false;
                Highlight h = getHighlightByTouchPoint(e.getX(), e.getY());
                Highlight last = valuesToHighlight() ? mIndicesToHighlight[0] : null;
                highlightValue(h == null || h.equalTo(last) ? null : h, true);
                performClick();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!mHighlightPerDragEnabled || !mDragEnabled || mData == null) return false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                Highlight h = getHighlightByTouchPoint(e2.getX(), e2.getY());
                Highlight last = valuesToHighlight() ? mIndicesToHighlight[0] : null;
                if (h != null && !h.equalTo(last)) highlightValue(h, true);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return super.onTouchEvent(event);
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() { return super.performClick(); }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public YAxis getAxis(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight; }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setGridBackgroundColor(int color) { mGridBackgroundPaint.setColor(color); }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public boolean isDrawBordersEnabled() { return mDrawBorders; }
    public void setBorderColor(int color) { mBorderPaint.setColor(color); }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    /**
     * In this stub the scale, pinch-zoom and double-tap-zoom flags are only stored and nothing
     * reads them; in the library they turn the matching zoom gestures on or off.
     */
    public void setScaleEnabled(boolean enabled) { mScaleXEnabled = enabled; mScaleYEnabled = enabled; }
    public boolean isScaleXEnabled() { return mScaleXEnabled; }
    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }
    public boolean isScaleYEnabled() { return mScaleYEnabled; }
    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }
    public boolean isPinchZoomEnabled() { return mPinchZoomEnabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoomEnabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }
    public boolean isHighlightPerDragEnabled() { return mHighlightPerDragEnabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDragEnabled = enabled; }
    public int getMaxVisibleCount() { return mMaxVisibleCount; }
    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }
    public void setMinOffset(float minOffset) { mMinOffset = minOffset; }
    public RectF getContentRect() { return mContent; }

    // ---- layout -------------------------------------------------------------------------------

    /** Extra room on each side of the x range, in x units (bar charts: half a bar). */
    protected float getXRangePadding() { return 0f; }

    protected void calcAxes() {
        boolean empty = mData == null || mData.getEntryCount() == 0;
        float pad = getXRangePadding();
        mXAxis.calculate(empty ? 0f : mData.getXMin() - pad, empty ? 1f : mData.getXMax() + pad);
        mAxisLeft.calculate(empty ? 0f : mData.getYMin(YAxis.AxisDependency.LEFT), empty ? 1f : mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(empty ? 0f : mData.getYMin(YAxis.AxisDependency.RIGHT), empty ? 1f : mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    /** Nice label positions within [min, max]: about labelCount steps of 1, 2, 5 or 10 times a power of ten. */
    protected static float[] axisValues(AxisBase axis, float min, float max) {
        double range = Math.abs(max - min);
        int count = axis.getLabelCount();
        if (range == 0 || count <= 0 || Double.isInfinite(range)) return new float[0];
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) values[i] = (float) (min + range / (count - 1) * i);
            return values;
        }
        double interval = range / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        double normalized = interval / magnitude;
        // Every step here is rounded to 1, 2, 5 or 10 times a power of ten. The library keeps the
        // leading significant digit and turns only digits above 5 into 10. For example, 0 to 18
        // with six labels gives a raw interval of 3, which becomes 5 here but stays 3 in the
        // library.
        interval = (normalized > 5 ? 10 : normalized > 2 ? 5 : normalized > 1 ? 2 : 1) * magnitude;
        if (axis.isGranularityEnabled() && interval < axis.getGranularity()) interval = axis.getGranularity();
        double first = Math.ceil(min / interval) * interval;
        double last = Math.floor(max / interval) * interval;
        List<Float> values = new ArrayList<>();
        for (double v = first; v <= last + interval * 1e-6 && values.size() < 100; v += interval) values.add((float) (v == 0 ? 0 : v));
        float[] out = new float[values.size()];
        for (int i = 0; i < out.length; i++) out[i] = values.get(i);
        return out;
    }

    /** Label text through the axis formatter; a formatter that throws leaves the label out. */
    protected static String label(AxisBase axis, float value) {
        // In this stub a throwing formatter only drops that one label; in the library the
        // exception leaves the drawing call.
        try {
            return axis.getFormattedLabel(value);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void applyText(ComponentBase c) {
        mTextPaint.setTextSize(dp(c.getTextSize()));
        mTextPaint.setColor(c.getTextColor());
        mTextPaint.setTypeface(c.getTypeface());
    }

    private float maxLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART) return 0f;
        applyText(axis);
        float w = 0f;
        for (float v : axisValues(axis, axis.mAxisMinimum, axis.mAxisMaximum)) {
            String s = label(axis, v);
            if (s != null) w = Math.max(w, mTextPaint.measureText(s));
        }
        return w + dp(axis.getXOffset());
    }

    /** Height the x labels take, rotation included. */
    private float xLabelsHeight() {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return 0f;
        applyText(mXAxis);
        float w = 0f;
        for (float v : axisValues(mXAxis, mXAxis.mAxisMinimum, mXAxis.mAxisMaximum)) {
            String s = label(mXAxis, v);
            if (s != null) w = Math.max(w, mTextPaint.measureText(s));
        }
        float h = mTextPaint.getFontSpacing();
        double a = Math.toRadians(mXAxis.getLabelRotationAngle());
        return (float) (Math.abs(w * Math.sin(a)) + Math.abs(h * Math.cos(a))) + dp(mXAxis.getYOffset());
    }

    private List<LegendEntry> legendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        if (mLegend.isLegendCustom()) {
            for (LegendEntry e : mLegend.getEntries()) entries.add(e);
        } else if (mData != null) {
            for (IDataSet<? extends Entry> set : mData.getDataSets()) {
                // This stub makes one entry per data set, in its first color. The library adds one
                // entry per color for multi-colored sets, putting the set label only on the last
                // one, and one entry per stack label for stacked bars.
                entries.add(new LegendEntry(set.getLabel(), Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, set.getColor()));
            }
        }
        return entries;
    }

    /** Lays the legend out in rows across the width; returns its height. */
    private float layoutLegend(List<LegendEntry> entries) {
        // This stub always lays the legend out in rows along the bottom, starting at the left. The
        // library also honours the legend's alignment, orientation and draw-inside settings.
        mLegendLayout.clear();
        if (!mLegend.isEnabled() || entries.isEmpty()) return 0f;
        applyText(mLegend);
        float form = dp(mLegend.getFormSize());
        float lineHeight = Math.max(form, mTextPaint.getFontSpacing());
        float x = dp(mLegend.getXOffset());
        float row = 0f;
        for (LegendEntry e : entries) {
            float w = (e.form == Legend.LegendForm.NONE ? 0f : form + dp(mLegend.getFormToTextSpace()))
                + (e.label == null ? 0f : mTextPaint.measureText(e.label));
            if (x + w > getWidth() - dp(mLegend.getXOffset()) && x > dp(mLegend.getXOffset())) {
                row++;
                x = dp(mLegend.getXOffset());
            }
            mLegendLayout.add(new float[]{x, row});
            x += w + dp(mLegend.getXEntrySpace());
        }
        return (row + 1) * lineHeight + dp(mLegend.getYOffset()) * 2;
    }

    protected void calcContent(float legendHeight) {
        // Each side here gets the minimum offset plus the label space, where the library takes the
        // larger of the two. For example, 15dp of minimum offset and 30dp of left labels give a
        // 45dp inset here, against 30dp in the library.
        float min = dp(mMinOffset);
        float left = min + maxLabelWidth(mAxisLeft);
        float right = min + maxLabelWidth(mAxisRight);
        float xh = xLabelsHeight();
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        float top = min + (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED ? xh : 0f);
        float bottom = min + legendHeight + (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED ? xh : 0f);
        mContent.set(left, top, Math.max(left + 1, getWidth() - right), Math.max(top + 1, getHeight() - bottom));
    }

    // ---- transforms ---------------------------------------------------------------------------

    public float valueToPixelX(float x) {
        float range = mXAxis.mAxisRange == 0 ? 1 : mXAxis.mAxisRange;
        return mContent.left + (x - mXAxis.mAxisMinimum) / range * mContent.width();
    }

    public float valueToPixelY(float y, YAxis.AxisDependency dependency) {
        YAxis axis = getAxis(dependency);
        float range = axis.mAxisRange == 0 ? 1 : axis.mAxisRange;
        float fraction = (y - axis.mAxisMinimum) / range;
        if (axis.isInverted()) fraction = 1 - fraction;
        return mContent.bottom - fraction * mContent.height();
    }

    public float pixelToValueX(float px) {
        return mXAxis.mAxisMinimum + (px - mContent.left) / Math.max(1f, mContent.width()) * mXAxis.mAxisRange;
    }

    public float getLowestVisibleX() { return mXAxis.mAxisMinimum; }
    public float getHighestVisibleX() { return mXAxis.mAxisMaximum; }

    // ---- drawing ------------------------------------------------------------------------------

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        calcAxes();
        List<LegendEntry> legend = legendEntries();
        float legendHeight = layoutLegend(legend);
        calcContent(legendHeight);

        if (mDrawGridBackground) canvas.drawRect(mContent, mGridBackgroundPaint);
        drawGridAndAxes(canvas);

        int save = canvas.save();
        canvas.clipRect(mContent);
        drawData(canvas);
        if (valuesToHighlight()) drawHighlights(canvas);
        canvas.restoreToCount(save);

        drawValues(canvas);
        if (mDrawBorders) canvas.drawRect(mContent, mBorderPaint);
        drawLegend(canvas, legend, legendHeight);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private void drawGridAndAxes(Canvas canvas) {
        mLinePaint.setStyle(Paint.Style.STROKE);
        float[] xs = axisValues(mXAxis, mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);
        if (mXAxis.isEnabled()) {
            if (mXAxis.isDrawGridLinesEnabled()) {
                mLinePaint.setColor(mXAxis.getGridColor());
                mLinePaint.setStrokeWidth(dp(mXAxis.getGridLineWidth()));
                for (float v : xs) { float px = valueToPixelX(v); canvas.drawLine(px, mContent.top, px, mContent.bottom, mLinePaint); }
            }
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            boolean bottom = pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED || pos == XAxis.XAxisPosition.BOTTOM_INSIDE;
            boolean top = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED || pos == XAxis.XAxisPosition.TOP_INSIDE;
            if (mXAxis.isDrawAxisLineEnabled()) {
                mLinePaint.setColor(mXAxis.getAxisLineColor());
                mLinePaint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
                if (bottom) canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mLinePaint);
                if (top) canvas.drawLine(mContent.left, mContent.top, mContent.right, mContent.top, mLinePaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                applyText(mXAxis);
                float angle = mXAxis.getLabelRotationAngle();
                mTextPaint.setTextAlign(angle == 0f ? Paint.Align.CENTER : Paint.Align.RIGHT);
                float ascent = -mTextPaint.ascent();
                for (float v : xs) {
                    String s = label(mXAxis, v);
                    if (s == null) continue;
                    float px = valueToPixelX(v);
                    if (bottom) drawLabel(canvas, s, px, pos == XAxis.XAxisPosition.BOTTOM_INSIDE
                        ? mContent.bottom - dp(mXAxis.getYOffset()) : mContent.bottom + dp(mXAxis.getYOffset()) + ascent, angle);
                    if (top) drawLabel(canvas, s, px, pos == XAxis.XAxisPosition.TOP_INSIDE
                        ? mContent.top + dp(mXAxis.getYOffset()) + ascent : mContent.top - dp(mXAxis.getYOffset()), angle);
                }
            }
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
    }

    private void drawLabel(Canvas canvas, String s, float x, float y, float angle) {
        if (angle == 0f) {
            canvas.drawText(s, x, y, mTextPaint);
            return;
        }
        int save = canvas.save();
        canvas.rotate(-angle, x, y - mTextPaint.getTextSize() / 2);
        canvas.drawText(s, x, y, mTextPaint);
        canvas.restoreToCount(save);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        float[] ys = axisValues(axis, axis.mAxisMinimum, axis.mAxisMaximum);
        YAxis.AxisDependency dep = axis.getAxisDependency();
        mLinePaint.setStyle(Paint.Style.STROKE);
        if (axis.isDrawGridLinesEnabled()) {
            mLinePaint.setColor(axis.getGridColor());
            mLinePaint.setStrokeWidth(dp(axis.getGridLineWidth()));
            for (float v : ys) { float py = valueToPixelY(v, dep); canvas.drawLine(mContent.left, py, mContent.right, py, mLinePaint); }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(axis.getAxisLineColor());
            mLinePaint.setStrokeWidth(dp(axis.getAxisLineWidth()));
            float px = left ? mContent.left : mContent.right;
            canvas.drawLine(px, mContent.top, px, mContent.bottom, mLinePaint);
        }
        if (!axis.isDrawLabelsEnabled()) return;
        applyText(axis);
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float off = dp(axis.getXOffset());
        float x;
        if (left) {
            mTextPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? mContent.left - off : mContent.left + off;
        } else {
            mTextPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? mContent.right + off : mContent.right - off;
        }
        float half = (-mTextPaint.ascent()) / 2f;
        for (float v : ys) {
            String s = label(axis, v);
            if (s != null) canvas.drawText(s, x, valueToPixelY(v, dep) + half, mTextPaint);
        }
    }

    private void drawLegend(Canvas canvas, List<LegendEntry> entries, float legendHeight) {
        if (legendHeight <= 0f) return;
        applyText(mLegend);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float form = dp(mLegend.getFormSize());
        float lineHeight = Math.max(form, mTextPaint.getFontSpacing());
        float top = getHeight() - legendHeight + dp(mLegend.getYOffset());
        for (int i = 0; i < entries.size() && i < mLegendLayout.size(); i++) {
            LegendEntry e = entries.get(i);
            float x = mLegendLayout.get(i)[0];
            float rowTop = top + mLegendLayout.get(i)[1] * lineHeight;
            float cy = rowTop + lineHeight / 2f;
            if (e.form != Legend.LegendForm.NONE && e.form != Legend.LegendForm.EMPTY) {
                float size = Float.isNaN(e.formSize) ? form : dp(e.formSize);
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(e.formColor);
                Legend.LegendForm shape = e.form == Legend.LegendForm.DEFAULT ? mLegend.getForm() : e.form;
                if (shape == Legend.LegendForm.CIRCLE) canvas.drawCircle(x + size / 2, cy, size / 2, mRenderPaint);
                else if (shape == Legend.LegendForm.LINE) canvas.drawRect(x, cy - dp(1), x + size, cy + dp(1), mRenderPaint);
                else canvas.drawRect(x, cy - size / 2, x + size, cy + size / 2, mRenderPaint);
            }
            if (e.form != Legend.LegendForm.NONE) x += form + dp(mLegend.getFormToTextSpace());
            if (e.label != null) canvas.drawText(e.label, x, cy - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
        }
    }

    private void drawDescription(Canvas canvas) {
        String text = mDescription.getText();
        if (!mDescription.isEnabled() || text == null || text.isEmpty()) return;
        applyText(mDescription);
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(text, getWidth() - dp(mDescription.getXOffset()) - dp(mMinOffset) / 2,
            mContent.bottom - dp(mDescription.getYOffset()), mTextPaint);
    }

    private void drawMarkers(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || !valuesToHighlight()) return;
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            IDataSet<? extends Entry> set = dataSetFor(h);
            if (e == null || set == null) continue;
            float px = valueToPixelX(e.getX());
            float py = valueToPixelY(e.getY() * mAnimator.getPhaseY(), set.getAxisDependency());
            // Only x can reject a marker here, because y is clamped into the content first. The
            // library skips the marker when the point lies outside the content in either
            // direction.
            if (!mContent.contains(px, Math.max(mContent.top, Math.min(mContent.bottom, py)))) continue;
            h.setDraw(px, py);
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, px, py);
        }
    }

    // ---- data ---------------------------------------------------------------------------------

    /** The sub data objects drawn (a combined chart has several); index = Highlight data index. */
    protected List<BarLineScatterCandleBubbleData<?>> drawnData() {
        List<BarLineScatterCandleBubbleData<?>> list = new ArrayList<>();
        if (mData != null) list.add(mData);
        return list;
    }

    /** True when highlights carry a data index (combined charts). */
    protected boolean usesDataIndex() { return false; }

    protected IDataSet<? extends Entry> dataSetFor(Highlight h) {
        List<BarLineScatterCandleBubbleData<?>> all = drawnData();
        if (usesDataIndex() && h.getDataIndex() < 0) return mData.getDataSetByIndex(h.getDataSetIndex());
        int index = usesDataIndex() ? h.getDataIndex() : 0;
        if (index >= all.size()) return null;
        return all.get(index).getDataSetByIndex(h.getDataSetIndex());
    }

    protected void drawData(Canvas canvas) {
        for (BarLineScatterCandleBubbleData<?> data : drawnData()) {
            if (data instanceof BarData) drawBars(canvas, (BarData) data);
            else if (data instanceof LineData) drawLines(canvas, (LineData) data);
        }
    }

    protected void drawHighlights(Canvas canvas) {
        for (Highlight h : mIndicesToHighlight) {
            IDataSet<? extends Entry> set = dataSetFor(h);
            Entry e = set == null ? null : mData.getEntryForHighlight(h);
            if (e == null || !set.isHighlightEnabled()) continue;
            float px = valueToPixelX(e.getX());
            float py = valueToPixelY(e.getY() * mAnimator.getPhaseY(), set.getAxisDependency());
            if (set instanceof IBarDataSet) {
                IBarDataSet bars = (IBarDataSet) set;
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(bars.getHighLightColor());
                mRenderPaint.setAlpha(bars.getHighLightAlpha());
                canvas.drawRect(barRect(e, set.getAxisDependency(), barWidthOf(set)), mRenderPaint);
                mRenderPaint.setAlpha(255);
            } else if (set instanceof ILineDataSet) {
                ILineDataSet line = (ILineDataSet) set;
                mLinePaint.setStyle(Paint.Style.STROKE);
                mLinePaint.setColor(line.getHighLightColor());
                mLinePaint.setStrokeWidth(dp(line.getHighlightLineWidth()));
                if (line.isVerticalHighlightIndicatorEnabled()) canvas.drawLine(px, mContent.top, px, mContent.bottom, mLinePaint);
                if (line.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(mContent.left, py, mContent.right, py, mLinePaint);
            }
        }
    }

    private float barWidthOf(IDataSet<? extends Entry> set) {
        for (BarLineScatterCandleBubbleData<?> data : drawnData()) {
            if (data instanceof BarData && data.getDataSets().contains(set)) return ((BarData) data).getBarWidth();
        }
        return 0.85f;
    }

    protected RectF barRect(Entry e, YAxis.AxisDependency dep, float barWidth) {
        float phase = mAnimator.getPhaseY();
        float y = e.getY() * phase;
        float top = valueToPixelY(Math.max(y, 0f), dep);
        float bottom = valueToPixelY(Math.min(y, 0f), dep);
        return new RectF(valueToPixelX(e.getX() - barWidth / 2f), Math.min(top, bottom),
            valueToPixelX(e.getX() + barWidth / 2f), Math.max(top, bottom));
    }

    protected int visibleCount(IDataSet<? extends Entry> set) {
        return (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
    }

    protected void drawBars(Canvas canvas, BarData data) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible()) continue;
            int n = visibleCount(set);
            for (int i = 0; i < n; i++) {
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawRect(barRect(set.getEntryForIndex(i), set.getAxisDependency(), data.getBarWidth()), mRenderPaint);
            }
        }
    }

    protected void drawLines(Canvas canvas, LineData data) {
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            int n = visibleCount(set);
            if (n == 0) continue;
            YAxis.AxisDependency dep = set.getAxisDependency();
            Path path = new Path();
            float phase = mAnimator.getPhaseY();
            float prevX = 0f, prevY = 0f;
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = valueToPixelX(e.getX());
                float y = valueToPixelY(e.getY() * phase, dep);
                if (i == 0) path.moveTo(x, y);
                else if (set.getMode() == LineDataSet.Mode.STEPPED) { path.lineTo(x, prevY); path.lineTo(x, y); }
                else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = prevX + (x - prevX) / 2f;
                    path.cubicTo(mid, prevY, mid, y, x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // These control points use only the previous and current points. The library
                    // also uses the point before the previous one and the next one, so the same
                    // intensity bends the curve differently.
                    float d = (x - prevX) * set.getCubicIntensity();
                    path.cubicTo(prevX + d, prevY, x - d, y, x, y);
                } else path.lineTo(x, y);
                prevX = x;
                prevY = y;
            }
            if (set.isDrawFilledEnabled()) {
                YAxis axis = getAxis(dep);
                float baseY = valueToPixelY(Math.max(axis.mAxisMinimum, Math.min(axis.mAxisMaximum, 0f)), dep);
                Path fill = new Path(path);
                fill.lineTo(prevX, baseY);
                fill.lineTo(valueToPixelX(set.getEntryForIndex(0).getX()), baseY);
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mRenderPaint);
                mRenderPaint.setAlpha(255);
            }
            if (set.getLineWidth() > 0f) {
                mLinePaint.setStyle(Paint.Style.STROKE);
                mLinePaint.setColor(set.getColor());
                mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
                canvas.drawPath(path, mLinePaint);
            }
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < n; i++) {
                    Entry e = set.getEntryForIndex(i);
                    mRenderPaint.setColor(set.getCircleColor(i));
                    // This stub draws solid circles at half the set's circle radius. The library
                    // uses the full radius and by default cuts a hole in the centre in the hole
                    // color.
                    canvas.drawCircle(valueToPixelX(e.getX()), valueToPixelY(e.getY() * phase, dep), dp(set.getCircleRadius()) / 2f, mRenderPaint);
                }
            }
        }
    }

    /** Value labels above bars and points, while there are fewer entries than the max visible count. */
    protected void drawValues(Canvas canvas) {
        if (mData.getEntryCount() >= mMaxVisibleCount) return;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (BarLineScatterCandleBubbleData<?> data : drawnData()) {
            for (IDataSet<? extends Entry> set : data.getDataSets()) {
                if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                mTextPaint.setColor(set.getValueTextColor());
                mTextPaint.setTypeface(null);
                int n = visibleCount(set);
                for (int i = 0; i < n; i++) {
                    Entry e = set.getEntryForIndex(i);
                    String text;
                    try {
                        text = e instanceof BarEntry ? set.getValueFormatter().getBarLabel((BarEntry) e)
                            : set.getValueFormatter().getPointLabel(e);
                    } catch (RuntimeException ex) {
                        continue;
                    }
                    if (text == null) continue;
                    float px = valueToPixelX(e.getX());
                    float py = valueToPixelY(e.getY() * mAnimator.getPhaseY(), set.getAxisDependency());
                    // In this stub, values always sit above positive bars and below negative ones,
                    // because BarChart's draw-value-above-bar flag is ignored here. In the
                    // library, turning that flag off moves the values inside the bar. The library
                    // also applies the set's value typeface, which this stub replaces with null,
                    // and it does not catch formatter exceptions.
                    float y = e.getY() >= 0 ? py - dp(4.5f) : py + dp(4.5f) - mTextPaint.ascent();
                    if (px >= mContent.left && px <= mContent.right) canvas.drawText(text, px, y, mTextPaint);
                }
            }
        }
    }

    /** The entry nearest in x to the touch point (then nearest in y among sets), or null. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || x < mContent.left || x > mContent.right) return null;
        float xValue = pixelToValueX(x);
        Highlight best = null;
        float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
        List<BarLineScatterCandleBubbleData<?>> all = drawnData();
        for (int d = 0; d < all.size(); d++) {
            List<? extends IDataSet<? extends Entry>> sets = all.get(d).getDataSets();
            for (int s = 0; s < sets.size(); s++) {
                IDataSet<? extends Entry> set = sets.get(s);
                if (!set.isVisible() || !set.isHighlightEnabled()) continue;
                Entry e = set.getEntryForXValue(xValue);
                if (e == null) continue;
                float px = valueToPixelX(e.getX());
                float py = valueToPixelY(e.getY(), set.getAxisDependency());
                float dx = Math.abs(px - x), dy = Math.abs(py - y);
                // This stub compares x first and breaks ties within half a pixel by y, with no
                // distance limit. The library picks by straight-line pixel distance and ignores
                // points beyond its maximum highlight distance.
                if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), px, py, s);
                    if (usesDataIndex()) best.setDataIndex(d);
                }
            }
        }
        return best;
    }
}
