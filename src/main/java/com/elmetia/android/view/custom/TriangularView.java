/*
 * Draws a filled triangle over a solid background, with the triangle's shape chosen by an
 * orientation code. The XML constructors read the orientation and both colors before init builds
 * the two paints from them. onDraw fills the whole view with the background and rebuilds the
 * triangle path from the measured size on every draw. setPaintColor and setOrientation change the
 * state that onDraw reads, so their effect shows on the next draw.
 */
package com.elmetia.android.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.elmetia.android.R;

public class TriangularView extends View {
    public static final int ORIENTATION_TOP = 0;
    public static final int ORIENTATION_BOTTOM = 1;
    public static final int ORIENTATION_INVERTED_TOP = 10;
    public static final int ORIENTATION_INVERTED_BOTTOM = 11;
    public static final int ORIENTATION_INVERTED_BOTTOM_EQUILATERAL = 21;

    Paint mPaint;
    Paint mBackgroundPaint;
    Path mPath = new Path();
    /**
     * Stays ORIENTATION_BOTTOM only for the code-only constructor. Both XML constructors fall back
     * to ORIENTATION_TOP when the attribute is missing.
     */
    private int mOrientation = ORIENTATION_BOTTOM;
    private int mPaintColor;
    private int mBackgroundPaintColor;

    public TriangularView(Context context) {
        super(context);
        init();
    }

    public TriangularView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read before init because init copies mPaintColor and
        // mBackgroundPaintColor into the paints. The finally block recycles the TypedArray even if
        // a read throws.
        TypedArray triangularViewStyledAttributes = context.obtainStyledAttributes(attrs,
                R.styleable.TriangularView, 0, 0);
        try {
            mOrientation = triangularViewStyledAttributes
                    .getInteger(R.styleable.TriangularView_orientation, ORIENTATION_TOP);
            mPaintColor = triangularViewStyledAttributes
                    .getColor(R.styleable.TriangularView_paintColor, Color.BLACK);
            mBackgroundPaintColor = triangularViewStyledAttributes
                    .getColor(R.styleable.TriangularView_backgroundPaintColor, Color.WHITE);
        } finally {
            triangularViewStyledAttributes.recycle();
        }
        init();
    }

    public TriangularView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray triangularViewStyledAttributes = context.obtainStyledAttributes(attrs,
                R.styleable.TriangularView, 0, 0);
        try {
            mOrientation = triangularViewStyledAttributes
                    .getInteger(R.styleable.TriangularView_orientation, ORIENTATION_TOP);
            mPaintColor = triangularViewStyledAttributes
                    .getColor(R.styleable.TriangularView_paintColor, Color.BLACK);
            mBackgroundPaintColor = triangularViewStyledAttributes
                    .getColor(R.styleable.TriangularView_backgroundPaintColor, Color.WHITE);
        } finally {
            triangularViewStyledAttributes.recycle();
        }
        init();
    }

    public void init() {
        mPaint = new Paint();
        mPaint.setStrokeWidth(1);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.SQUARE);
        mPaint.setStyle(Paint.Style.FILL);
        // Both branches leave the paint set to mPaintColor, because the else branch is reached
        // only when that color equals black.
        if (mPaintColor != Color.BLACK) {
            mPaint.setColor(mPaintColor);
        } else {
            mPaint.setColor(Color.BLACK);
        }

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        if (mBackgroundPaintColor != Color.WHITE) {
            mBackgroundPaint.setColor(mBackgroundPaintColor);
        } else {
            mBackgroundPaint.setColor(Color.WHITE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Coordinates come from the measured size, and heights are halved with integer division. A
        // 41px height therefore puts the inner point at y=20.
        int height = this.getMeasuredHeight();
        int width = this.getMeasuredWidth();

        // Cover entire surface of View
        canvas.drawRect(0, 0, width, height, mBackgroundPaint);

        // Start from an empty path so triangles from earlier draws don't pile up
        mPath.reset();

        // For a 100x40 view, INVERTED_BOTTOM fills (0,0),(100,0),(100,20): a wedge along the top
        // edge that narrows toward the left.
        if (mOrientation == ORIENTATION_INVERTED_BOTTOM) {
            mPath.moveTo(0, 0);
            mPath.lineTo(width, 0);
            mPath.lineTo(width, height / 2);

        } else if (mOrientation == ORIENTATION_INVERTED_TOP) {
            mPath.moveTo(0, height / 2);
            mPath.lineTo(width, height);
            mPath.lineTo(0, height);

        } else if (mOrientation == ORIENTATION_BOTTOM) {
            // For a 100x40 view, BOTTOM fills (0,0),(0,20),(100,0), the mirror of INVERTED_BOTTOM,
            // tallest at the left.
            mPath.moveTo(0, 0);
            mPath.lineTo(0, height / 2);
            mPath.lineTo(width, 0);

        } else if (mOrientation == ORIENTATION_INVERTED_BOTTOM_EQUILATERAL) {
            // The apex sits at the horizontal centre, (50,20) for a 100x40 view, giving a
            // symmetric notch hanging from the top edge.
            mPath.moveTo(0, 0);
            mPath.lineTo(width / 2, height / 2);
            mPath.lineTo(width, 0);

        } else if (mOrientation == ORIENTATION_TOP) {
            // For a 100x40 view, TOP fills (0,40),(100,20),(100,40), rising from the bottom-left
            // corner to half height at the right.
            mPath.moveTo(0, height);
            mPath.lineTo(width, height / 2);
            mPath.lineTo(width, height);
        }

        // close adds the edge back to the first point. With an unmatched orientation the path
        // stays empty and only the background shows.
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    public void setPaintColor(int paintColor) {
        // The argument is a color resource id, not a color value. It is resolved through the
        // view's context before being stored and applied.
        int pColor = ContextCompat.getColor(getContext(), paintColor);
        mPaintColor = pColor;
        if (mPaint != null) {
            mPaint.setColor(pColor);
        }
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
    }

}
