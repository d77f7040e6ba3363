// Stand-in for MPAndroidChart's LineChart: a View that holds the line data it is given and draws it plainly (lines, grid, x labels, highlight and marker), with tap-to-highlight.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class LineChart extends View {

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlight;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Value range shown, recomputed on each draw and tap.
    private float minX;
    private float maxX;
    private float minY;
    private float maxY;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    /** Drops the data and the highlight; the no-data text shows until new data is set. */
    public void clear() {
        data = null;
        highlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    /**
     * The legend is kept for its settings but this chart never draws it, unlike MPAndroidChart,
     * which draws the legend when it is enabled.
     */
    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    /** Extra room around the plot, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    /**
     * Only stored: this stub has no pinch, drag or zoom gestures, unlike MPAndroidChart, where
     * pinch zoom scales both axes together when enabled.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    /**
     * Only stored and read back for both axes; this stub never scales the chart, unlike
     * MPAndroidChart, which lets the user zoom when scaling is on.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleEnabled;
    }

    public boolean isScaleYEnabled() {
        return scaleEnabled;
    }

    /** The whole range is always shown (no zoom here), so there is nothing to scroll. */
    public void centerViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return highlight == null ? null : new Highlight[]{highlight};
    }

    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, dataSetIndex, true);
    }

    /** Highlights the entry of the data set closest to x; a negative index clears the highlight. */
    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        LineDataSet set = data == null ? null : data.getDataSetByIndex(dataSetIndex);
        Entry entry = set == null ? null : set.getEntryForXValue(x);
        if (entry == null) {
            highlight = null;
            if (callListener && selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            highlight = new Highlight(entry.getX(), entry.getY(), dataSetIndex);
            if (callListener && selectionListener != null) {
                selectionListener.onValueSelected(entry, highlight);
            }
        }
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private boolean hasEntries() {
        return data != null && data.getEntryCount() > 0;
    }

    private void computeRange() {
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        minY = Float.MAX_VALUE;
        maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry entry : set.getValues()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        minX -= xAxis.getSpaceMin();
        maxX += xAxis.getSpaceMax();
        if (maxX == minX) {
            maxX += 1f;
            minX -= 1f;
        }
        if (maxY == minY) {
            maxY += 1f;
            minY -= 1f;
        }
    }

    private float labelHeight() {
        return xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? dp(xAxis.getTextSize()) * 1.6f : 0f;
    }

    private float left() {
        return getPaddingLeft() + dp(extraLeft);
    }

    private float right() {
        return getWidth() - getPaddingRight() - dp(extraRight);
    }

    private float top() {
        return getPaddingTop() + dp(extraTop);
    }

    private float bottom() {
        return getHeight() - getPaddingBottom() - dp(extraBottom) - labelHeight();
    }

    private float pixelX(float x) {
        return left() + (x - minX) / (maxX - minX) * (right() - left());
    }

    private float pixelY(float y) {
        float fraction = (y - minY) / (maxY - minY);
        // Every data set follows the left axis's inversion here, while in MPAndroidChart each set
        // follows the axis it depends on.
        if (axisLeft.isInverted()) {
            return top() + fraction * (bottom() - top());
        }
        return bottom() - fraction * (bottom() - top());
    }

    private float valueX(float pixel) {
        return minX + (pixel - left()) / (right() - left()) * (maxX - minX);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            textPaint.setColor(noDataTextColor);
            textPaint.setTextSize(dp(12f));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        computeRange();
        drawGrid(canvas);
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        drawXLabels(canvas);
        drawHighlight(canvas);
        if (description.isEnabled()) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextSize(dp(description.getTextSize()));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), right(), getHeight() - getPaddingBottom() - dp(4f), textPaint);
        }
    }

    private void drawGrid(Canvas canvas) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1f));
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                linePaint.setColor(axis.getGridColor());
                // Five evenly spaced lines, not lines at computed label positions as in
                // MPAndroidChart, and no y-axis labels are drawn at all.
                for (int i = 0; i <= 4; i++) {
                    float y = top() + i * (bottom() - top()) / 4f;
                    canvas.drawLine(left(), y, right(), y, linePaint);
                }
            }
            if (axis.isEnabled() && axis.isDrawAxisLineEnabled()) {
                linePaint.setColor(axis.getAxisLineColor());
                float x = axis == axisLeft ? left() : right();
                canvas.drawLine(x, top(), x, bottom(), linePaint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            linePaint.setColor(xAxis.getAxisLineColor());
            float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? top() : bottom();
            canvas.drawLine(left(), y, right(), y, linePaint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getValues();
        if (entries.isEmpty()) {
            return;
        }
        Path path = new Path();
        float previousX = pixelX(entries.get(0).getX());
        float previousY = pixelY(entries.get(0).getY());
        path.moveTo(previousX, previousY);
        for (int i = 1; i < entries.size(); i++) {
            float x = pixelX(entries.get(i).getX());
            float y = pixelY(entries.get(i).getY());
            switch (set.getMode()) {
                case CUBIC_BEZIER:
                case HORIZONTAL_BEZIER:
                    // Both bezier modes get the same curve, with control points at the midpoint x,
                    // which is the library's horizontal bezier; its cubic bezier mode shapes the
                    // curve with a set intensity instead.
                    float middleX = (previousX + x) / 2f;
                    path.cubicTo(middleX, previousY, middleX, y, x, y);
                    break;
                case STEPPED:
                    path.lineTo(x, previousY);
                    path.lineTo(x, y);
                    break;
                default:
                    path.lineTo(x, y);
                    break;
            }
            previousX = x;
            previousY = y;
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, linePaint);
        if (set.isDrawCirclesEnabled()) {
            linePaint.setStyle(Paint.Style.FILL);
            for (Entry entry : entries) {
                canvas.drawCircle(pixelX(entry.getX()), pixelY(entry.getY()), dp(4f), linePaint);
            }
        }
        if (set.isDrawValuesEnabled()) {
            textPaint.setColor(set.getColor());
            textPaint.setTextSize(dp(9f));
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (Entry entry : entries) {
                canvas.drawText(String.valueOf(entry.getY()), pixelX(entry.getX()), pixelY(entry.getY()) - dp(6f), textPaint);
            }
        }
    }

    /** One label per whole x value in range, spaced so that labels do not overlap. */
    private void drawXLabels(Canvas canvas) {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) {
            return;
        }
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        float first = (float) Math.ceil(minX);
        float last = (float) Math.floor(maxX);
        float labelWidth = textPaint.measureText(xAxis.getValueFormatter().getAxisLabel(last, xAxis)) + dp(8f);
        float width = Math.max(1f, right() - left());
        int maxLabels = Math.max(1, (int) (width / labelWidth));
        float step = Math.max(1f, (float) Math.ceil((last - first + 1) / maxLabels));
        // Any position other than TOP is treated as BOTTOM, so BOTH_SIDED gets labels on one side
        // only and the INSIDE positions sit outside the plot, unlike MPAndroidChart.
        float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? top() - dp(4f) : bottom() + labelHeight() * 0.8f;
        for (float value = first; value <= last; value += step) {
            canvas.drawText(xAxis.getValueFormatter().getAxisLabel(value, xAxis), pixelX(value), y, textPaint);
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null) {
            return;
        }
        LineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return;
        }
        float x = pixelX(highlight.getX());
        float y = pixelY(highlight.getY());
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set.getHighLightColor());
        linePaint.setStrokeWidth(dp(set.getHighlightLineWidth()));
        if (set.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(x, top(), x, bottom(), linePaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(left(), y, right(), y, linePaint);
        }
        if (marker != null) {
            Entry entry = set.getEntryForXValue(highlight.getX());
            marker.refreshContent(entry, highlight);
            marker.draw(canvas, x, y);
        }
    }

    /** A tap highlights the closest entry of the first data set and tells the listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasEntries() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            computeRange();
            // Only the first data set is searched, whereas MPAndroidChart's highlighter picks the
            // closest entry across all data sets.
            highlightValue(valueX(event.getX()), 0, true);
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
