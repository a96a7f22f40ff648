// Stand-in for MPAndroidChart's MarkerView: a marker inflated from a layout, laid out on refresh
// and drawn at the highlighted point shifted by getOffset().
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout implements IMarker {
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        int saved = canvas.save();
        // Unlike MPAndroidChart's getOffsetForDrawingAtPoint, this stub does not keep the marker
        // inside the chart, so it can run past the view's edge.
        canvas.translate(posX + (offset == null ? 0f : offset.x), posY + (offset == null ? 0f : offset.y));
        draw(canvas);
        canvas.restoreToCount(saved);
    }
}
