package com.mg.translation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.mg.translation.ocr.vo.OcrResultVO;

/**
 * Draws the translation of a vertically written block in columns: characters run top to bottom,
 * columns right to left, in the glyph size the result overlay chose for the block (or, when none
 * was chosen, the size of one column's width).
 */
public class VerticalTextView extends View {

    private final String text;
    private final float textSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerticalTextView(Context context, OcrResultVO vo, int color) {
        super(context);
        this.text = vo.getDestStr() == null ? "" : vo.getDestStr().replace("\n", "");
        this.textSize = vo.getTextSize();
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(text) || getWidth() == 0) {
            return;
        }
        float size = textSize > 0 ? textSize : getWidth();
        paint.setTextSize(size);
        int perColumn = Math.max(1, (int) (getHeight() / size));
        float ascent = paint.getFontMetrics().ascent;
        for (int i = 0; i < text.length(); i++) {
            float x = getWidth() - size * (i / perColumn) - size / 2;
            float y = size * (i % perColumn) - ascent;
            canvas.drawText(text, i, i + 1, x, y, paint);
        }
    }
}
