/*
 * Draws a line drawable between RecyclerView children, below each child in vertical mode or to its
 * right in horizontal mode. The drawable comes from the theme's listDivider attribute.
 * getItemOffsets reserves the drawable's intrinsic height or width after each child, and onDraw
 * paints the drawable into that gap. Along the other axis the line spans the parent's padded area,
 * shrunk by the start and end offsets.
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
 * 基于v7包下的列表分割类
 **/
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;
    /**
     * Holds one attribute, so the divider is read from index 0 of the styled array.
     */
    protected static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    protected Drawable mDivider;
    /**
     * 方向
     */
    protected int mOrientation;
    /**
     * 起始端偏移
     */
    protected int mOffside1;
    /**
     * 末端偏移
     */
    protected int mOffside2;

    public DividerItemDecoration(Context context, int orientation) {
        this(context, orientation , 0 , 0);
    }

    public DividerItemDecoration(Context context, int orientation , int offside1 , int offside2) {
        // The styled array is read once and recycled at once; only the resolved drawable is kept.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        // Orientation is checked before the offsets are stored, so an invalid value throws and no
        // instance is built.
        setOrientation(orientation);
        mOffside1 = offside1;
        mOffside2 = offside2;
    }

    /**
     * 设置方向
     * @param orientation
     */
    public void setOrientation(int orientation) {
        // Only 0 or 1 passes; any other value throws.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Any orientation other than vertical is drawn horizontally; setOrientation limits the
        // field to the two constants.
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * 获取位移
     * @param outRect
     * @param view
     * @param parent
     * @param state
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The gap is added after every child, the last one included, so the list also ends with a
        // divider.
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    /**
     * 纵向
     * @param c
     * @param parent
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        // Example: width 1080, no padding, offsets 16 and 16 give a line from x 16 to x 1064.
        final int left = parent.getPaddingLeft() + mOffside1;
        final int right = parent.getWidth() - parent.getPaddingRight() - mOffside2;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts past the child's bottom margin, which puts it in the gap that
            // getItemOffsets reserved outside the margin.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * 横向
     * @param c
     * @param parent
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // Here the offsets trim the top and bottom of each vertical line instead of its left and
        // right.
        final int top = parent.getPaddingTop() + mOffside1;
        final int bottom = parent.getHeight() - parent.getPaddingBottom() - mOffside2;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each line starts past the child's right margin and is as wide as the drawable's
            // intrinsic width.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
