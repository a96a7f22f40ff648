// Stand-in for MPAndroidChart's AxisBase: the settings an axis keeps (range, labels, grid, text).
// Sizes and offsets are in pixels; an unset minimum or maximum (NaN) follows the data.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase {
    private boolean enabled = true;
    private boolean drawLabels = true;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private DashPathEffect gridDash;
    private int labelCount = 6;
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;
    private int textColor = Color.BLACK;
    /**
     * This stub starts at a fixed 30 pixels, while MPAndroidChart's default is 10 dp converted to
     * pixels.
     */
    private float textSize = 30f;
    private Typeface typeface = Typeface.DEFAULT;
    private float xOffset;
    private float yOffset;
    private ValueFormatter valueFormatter = new ValueFormatter() {};

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    /**
     * The flag is stored only: this stub never draws an axis line, unlike MPAndroidChart, which
     * draws one by default.
     */
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public DashPathEffect getGridDashPathEffect() { return gridDash; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
    }

    /** Labels are always spread evenly from minimum to maximum, so {@code force} changes nothing. */
    public void setLabelCount(int count, boolean force) { labelCount = Math.max(2, count); }

    public int getLabelCount() { return labelCount; }

    public float getAxisMinimum() { return axisMinimum; }

    public void setAxisMinimum(float min) { axisMinimum = min; }

    public float getAxisMaximum() { return axisMaximum; }

    public void setAxisMaximum(float max) { axisMaximum = max; }

    public int getTextColor() { return textColor; }

    public void setTextColor(int color) { textColor = color; }

    public float getTextSize() { return textSize; }

    public void setTextSize(float size) { textSize = size; }

    public Typeface getTypeface() { return typeface; }

    public void setTypeface(Typeface tf) { typeface = tf; }

    public float getXOffset() { return xOffset; }

    public void setXOffset(float offset) { xOffset = offset; }

    public float getYOffset() { return yOffset; }

    public void setYOffset(float offset) { yOffset = offset; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }
}
