package com.mg.translation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.mg.translation.ocr.vo.OcrResultVO;

/**
 * Draws the translation of a vertically written block in columns: characters run top to bottom,
 * columns right to left, and the text size is the largest that lets the whole text fit the view.
 */
public class VerticalTextView extends View {

    private final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerticalTextView(Context context, OcrResultVO vo, int color) {
        super(context);
        this.text = vo.getDestStr() == null ? "" : vo.getDestStr().replace("\n", "");
        paint.setColor(color);
    }

    /**
     * The largest size (in px, at least 1) at which text of the given length fits columns of
     * square cells in a width x height box.
     */
    public static float fitTextSize(int length, int width, int height) {
        if (length == 0 || width <= 0 || height <= 0) {
            return 1f;
        }
        float size = Math.min(width, height);
        while (size > 1f) {
            int perColumn = (int) (height / size);
            int columns = (int) (width / size);
            if (perColumn > 0 && (long) perColumn * columns >= length) {
                break;
            }
            size -= 1f;
        }
        return Math.max(size, 1f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        float size = fitTextSize(text.length(), getWidth(), getHeight());
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
        int perColumn = Math.max(1, (int) (getHeight() / size));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < text.length(); i++) {
            int column = i / perColumn;
            int row = i % perColumn;
            float x = getWidth() - size * column - size / 2;
            float y = size * row - metrics.ascent;
            canvas.drawText(text, i, i + 1, x, y, paint);
        }
    }
}
