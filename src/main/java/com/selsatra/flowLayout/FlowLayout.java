package com.selsatra.flowLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out in rows, left to right, a row ending where the next child no longer fits.
 * At most flMaxRows rows are shown; the children past them are not. The attrs are read through
 * the app's R: the ids of the committed com.selsatra.flowLayout.R belong to another build.
 */
public class FlowLayout extends ViewGroup {
    /** A child spacing that spreads each row's children evenly over the width. */
    public static final int SPACING_AUTO = -65536;

    public interface OnAfterMeasure {
        /**
         * Called after each measure: overfull when rows were left out, countRow the number of
         * children shown, rows the number of rows shown.
         */
        void onAfterMeasure(boolean overfull, int countRow, int rows);
    }

    private int childSpacing;
    private final int maxRows;
    private OnAfterMeasure onAfterMeasure;
    // Rows shown: first child, child count, width of the children, height.
    private final List<int[]> rows = new ArrayList<>();

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, me.fenveto.core_selsatra.R.styleable.FlowLayout, 0, 0);
        try {
            maxRows = a.getInt(me.fenveto.core_selsatra.R.styleable.FlowLayout_flMaxRows, Integer.MAX_VALUE);
        } finally {
            a.recycle();
        }
    }

    public void setChildSpacing(int childSpacing) {
        this.childSpacing = childSpacing;
        requestLayout();
    }

    public void setOnAfterMeasure(OnAfterMeasure onAfterMeasure) {
        this.onAfterMeasure = onAfterMeasure;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int gap = childSpacing == SPACING_AUTO ? 0 : childSpacing;
        rows.clear();
        int first = 0, rowWidth = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (i > first && bounded && rowWidth + gap + child.getMeasuredWidth() > width) {
                rows.add(new int[]{first, i - first, rowWidth, rowHeight});
                first = i;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (i > first ? gap : 0) + child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        if (getChildCount() > first) {
            rows.add(new int[]{first, getChildCount() - first, rowWidth, rowHeight});
        }
        boolean overfull = rows.size() > maxRows;
        while (rows.size() > maxRows) {
            rows.remove(rows.size() - 1);
        }
        int height = 0;
        for (int[] row : rows) {
            height += row[3];
            widest = Math.max(widest, row[2]);
        }
        int shown = rows.isEmpty() ? 0 : rows.get(rows.size() - 1)[0] + rows.get(rows.size() - 1)[1];
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        if (onAfterMeasure != null) {
            onAfterMeasure.onAfterMeasure(overfull, shown, rows.size());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int y = getPaddingTop();
        int shown = 0;
        for (int[] row : rows) {
            int gap = childSpacing != SPACING_AUTO ? childSpacing : row[1] > 1 ? (width - row[2]) / (row[1] - 1) : 0;
            int x = getPaddingLeft();
            for (int i = row[0]; i < row[0] + row[1]; i++) {
                View child = getChildAt(i);
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + gap;
            }
            y += row[3];
            shown = row[0] + row[1];
        }
        for (int i = shown; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, 0, 0);
        }
    }
}
