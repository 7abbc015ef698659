/*
 * Draws a themed list divider between RecyclerView items and reserves room for it. getItemOffsets
 * adds a gap after each item, below it for VERTICAL or to its right for HORIZONTAL. The gap is
 * sized by the drawable's intrinsic height or width. onDraw then paints the drawable into that
 * gap, underneath the children. The drawable is read once from the theme in the constructor,
 * setOrientation validates the orientation, and the start and end insets shorten every line at
 * both ends.
 */
package com.mg.chat.utils.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView divider
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds a single attribute, so the constructor finds the divider drawable at index 0 of the
     * styled attributes.
     */
    protected static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    protected Drawable divider;

    protected int orientation;

    protected int insetStart;
    protected int insetEnd;

    public DividerDecoration(Context context, int orientation) {
        this(context, orientation, 0, 0);
    }

    public DividerDecoration(Context context, int orientation, int insetStart, int insetEnd) {
        // The drawable is taken out before recycle, because the TypedArray must not be read once
        // it has been returned to the pool.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        // Goes through setOrientation, so any value other than HORIZONTAL or VERTICAL throws here,
        // before the insets are stored.
        setOrientation(orientation);
        this.insetStart = insetStart;
        this.insetEnd = insetEnd;
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        // The line spans the padded height minus both insets. For example, height 1000, paddings
        // 10 and 10, and insets 16 and 16 give top 26 and bottom 974.
        final int top = parent.getPaddingTop() + insetStart;
        final int bottom = parent.getHeight() - parent.getPaddingBottom() - insetEnd;
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            // The line's thickness comes from the drawable's intrinsic width, matching the gap
            // reserved in getItemOffsets.
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft() + insetStart;
        final int right = parent.getWidth() - parent.getPaddingRight() - insetEnd;
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts just past the child's bottom margin, inside the gap that getItemOffsets adds
            // after every item.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A VERTICAL list stacks items top to bottom, so its separators are horizontal lines; a
        // HORIZONTAL list gets vertical lines.
        if (orientation == VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }
}
