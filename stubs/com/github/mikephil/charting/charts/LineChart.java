// Stand-in for MPAndroidChart's LineChart: a plain view that keeps its data, axes and highlights,
// draws each data set as a line (with circles, fill, axis labels and grid) scaled into the
// viewport, draws the marker at highlighted entries, and highlights the nearest entry on a tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class LineChart extends View {
    private LineData data;
    private final XAxis xAxis = new XAxis();
    /**
     * The right axis only holds settings here. This stub never draws it and never uses it to set
     * the data range, unlike MPAndroidChart, where the right axis is enabled and drawn by default.
     */
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * This stub never draws the legend, while MPAndroidChart draws it when it is enabled.
     */
    private final Legend legend = new Legend();
    /**
     * This stub never draws the description, while MPAndroidChart draws its text on the chart when
     * it is enabled.
     */
    private Description description = new Description();
    private IMarker marker;
    private Highlight[] highlights = new Highlight[0];
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private float offLeft, offTop, offRight, offBottom;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void notifyDataSetChanged() { invalidate(); }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Legend getLegend() { return legend; }

    public Description getDescription() { return description; }

    public void setDescription(Description desc) { description = desc; }

    public IMarker getMarker() { return marker; }

    public void setMarker(IMarker marker) { this.marker = marker; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public boolean isDragEnabled() { return dragEnabled; }

    /**
     * The flag is stored only: this stub never pans the chart on a drag, unlike MPAndroidChart.
     */
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    /**
     * This stub ignores the flag and has no pinch or double-tap zoom, unlike MPAndroidChart.
     */
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offLeft = left;
        offTop = top;
        offRight = right;
        offBottom = bottom;
        invalidate();
    }

    /** No animation: the chart is drawn in its final state. */
    public void animateX(int durationMillis) { invalidate(); }

    public void animateY(int durationMillis) { invalidate(); }

    public Highlight[] getHighlighted() { return highlights; }

    public void highlightValues(Highlight[] highs) {
        highlights = highs == null ? new Highlight[0] : highs;
        if (marker != null) {
            for (Highlight h : highlights) {
                Entry e = entryFor(h);
                if (e != null) marker.refreshContent(e, h);
            }
        }
        invalidate();
    }

    private Entry entryFor(Highlight h) {
        if (data == null || h.getDataSetIndex() < 0 || h.getDataSetIndex() >= data.getDataSets().size()) return null;
        return data.getDataSets().get(h.getDataSetIndex()).getEntryForXValue(h.getX(), h.getY());
    }

    /** {xMin, xMax, yMin, yMax}: the axes' bounds where set, else the data's; null without entries. */
    private float[] bounds() {
        float[] b = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getValues()) {
                    b[0] = Math.min(b[0], e.getX());
                    b[1] = Math.max(b[1], e.getX());
                    b[2] = Math.min(b[2], e.getY());
                    b[3] = Math.max(b[3], e.getY());
                }
            }
        }
        if (b[0] > b[1]) return null;
        if (!Float.isNaN(xAxis.getAxisMinimum())) b[0] = xAxis.getAxisMinimum();
        if (!Float.isNaN(xAxis.getAxisMaximum())) b[1] = xAxis.getAxisMaximum();
        if (!Float.isNaN(axisLeft.getAxisMinimum())) b[2] = axisLeft.getAxisMinimum();
        if (!Float.isNaN(axisLeft.getAxisMaximum())) b[3] = axisLeft.getAxisMaximum();
        if (b[1] <= b[0]) b[1] = b[0] + 1f;
        if (b[3] <= b[2]) b[3] = b[2] + 1f;
        return b;
    }

    private float px(float x, float[] b) { return offLeft + (x - b[0]) / (b[1] - b[0]) * (getWidth() - offLeft - offRight); }

    private float py(float y, float[] b) { return getHeight() - offBottom - (y - b[2]) / (b[3] - b[2]) * (getHeight() - offTop - offBottom); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] b = bounds();
        if (b == null) return;
        float left = offLeft, right = getWidth() - offRight, top = offTop, bottom = getHeight() - offBottom;
        drawAxis(canvas, xAxis, b[0], b[1], b);
        drawAxis(canvas, axisLeft, b[2], b[3], b);
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> es = set.getValues();
            if (es.isEmpty()) continue;
            Path line = new Path();
            for (int i = 0; i < es.size(); i++) {
                float x = px(es.get(i).getX(), b), y = py(es.get(i).getY(), b);
                if (i == 0) {
                    line.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Catmull-Rom style controls: tangents from the neighbours, scaled by the intensity
                    Entry p0 = es.get(Math.max(i - 2, 0)), p1 = es.get(i - 1), p3 = es.get(Math.min(i + 1, es.size() - 1));
                    float k = set.getCubicIntensity(), x1 = px(p1.getX(), b), y1 = py(p1.getY(), b);
                    line.cubicTo(x1 + (x - px(p0.getX(), b)) * k, y1 + (y - py(p0.getY(), b)) * k,
                            x - (px(p3.getX(), b) - x1) * k, y - (py(p3.getY(), b) - y1) * k, x, y);
                } else {
                    line.lineTo(x, y);
                }
            }
            // Without a fill drawable nothing is filled here, whereas MPAndroidChart fills the
            // area with the set's fill colour.
            if (set.isDrawFilledEnabled() && set.getFillDrawable() != null && es.size() > 1) {
                Path fill = new Path(line);
                fill.lineTo(px(es.get(es.size() - 1).getX(), b), bottom);
                fill.lineTo(px(es.get(0).getX(), b), bottom);
                fill.close();
                int saved = canvas.save();
                canvas.clipPath(fill);
                set.getFillDrawable().setBounds((int) left, (int) top, (int) right, (int) bottom);
                set.getFillDrawable().draw(canvas);
                canvas.restoreToCount(saved);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth());
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : es) {
                float x = px(e.getX(), b), y = py(e.getY(), b);
                paint.setColor(set.getCircleColors().length > 0 ? set.getCircleColors()[0] : set.getColor());
                canvas.drawCircle(x, y, set.getCircleRadius(), paint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() > 0) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, set.getCircleHoleRadius(), paint);
                }
            }
        }
        if (marker != null) {
            for (Highlight h : highlights) {
                Entry e = entryFor(h);
                if (e == null) continue;
                marker.refreshContent(e, h);
                marker.draw(canvas, px(e.getX(), b), py(e.getY(), b));
            }
        }
    }

    /** Labels (and grid lines) at labelCount even steps from min to max along one axis. */
    private void drawAxis(Canvas canvas, AxisBase axis, float min, float max, float[] b) {
        if (!axis.isEnabled()) return;
        boolean isX = axis == xAxis;
        boolean atBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        paint.setTextSize(axis.getTextSize());
        paint.setTypeface(axis.getTypeface());
        for (int i = 0; i < axis.getLabelCount(); i++) {
            float v = min + i * (max - min) / (axis.getLabelCount() - 1);
            float x = isX ? px(v, b) : offLeft - axis.getXOffset(), y = isX ? 0f : py(v, b);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1f);
                paint.setColor(Color.LTGRAY);
                paint.setPathEffect(axis.getGridDashPathEffect());
                if (isX) canvas.drawLine(x, offTop, x, getHeight() - offBottom, paint);
                else canvas.drawLine(offLeft, y, getWidth() - offRight, y, paint);
                paint.setPathEffect(null);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axis.getTextColor());
                paint.setTextAlign(isX ? Paint.Align.CENTER : Paint.Align.RIGHT);
                if (isX) y = atBottom ? getHeight() - offBottom + axis.getYOffset() + axis.getTextSize() : offTop - axis.getYOffset();
                canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), x, y, paint);
            }
        }
    }

    /** A tap highlights the entry nearest to it along x. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float[] b = bounds();
        if (!touchEnabled || b == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight best = null;
            float bestDist = Float.MAX_VALUE;
            for (int i = 0; i < data.getDataSets().size(); i++) {
                for (Entry e : data.getDataSets().get(i).getValues()) {
                    float d = Math.abs(px(e.getX(), b) - event.getX());
                    if (d < bestDist) {
                        bestDist = d;
                        best = new Highlight(e.getX(), e.getY(), i);
                    }
                }
            }
            if (best != null) highlightValues(new Highlight[] {best});
            performClick();
        }
        return true;
    }
}
