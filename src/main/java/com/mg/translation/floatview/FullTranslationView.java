/*
 * Overlay that places translated OCR text over a captured screen region. show hands the result
 * list to layoutTextsAsync, which runs layoutTexts on a worker thread. layoutTexts resizes each
 * entry's rectangle, and the text size of vertical entries, so the translation fits, moving boxes
 * around neighbouring entries through avoidCollision, expandRight and expandDown. When the
 * completion flag is posted, show builds one text view per entry at its rectangle plus the given
 * offset. Because layoutTexts changes each OcrResultVO in place, the views are built only after
 * that flag arrives. Back or settings key presses and taps on any box go to the listener's
 * onDestroy.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MediatorLiveData;

import com.app.base.AppHelper;
import com.app.base.BaseApplication;
import com.app.base.KvStore;
import com.app.base.ScreenUtils;
import com.mg.translation.R;
import com.mg.translation.databinding.FullTranslationBinding;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.TranslateUtils;
import com.mg.translation.view.VerticalTextView;

import java.util.List;

public class FullTranslationView extends LinearLayout {
    private FullTranslationBinding binding;
    private TranslationView.TranslationCallback listener;
    private Context context;
    /**
     * Image sampled in show to colour each box's background; it is read at rectangle coordinates,
     * without the offset.
     */
    private Bitmap bitmap;
    private int offsetX;
    private int offsetY;
    /**
     * Minimum font size for horizontal boxes in layoutTexts; the 25 set in each constructor is
     * overwritten by init with the stored preference.
     */
    private int textSize;
    /**
     * Full display size from Display.getRealSize, used to cap box growth at the right and bottom
     * screen edges.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;
    /**
     * Rebuilt in each show callback with one newline-terminated translated line per placed box;
     * sourceBuffer keeps the matching source lines in the same order.
     */
    private StringBuffer resultBuffer = new StringBuffer();
    private StringBuffer sourceBuffer = new StringBuffer();
    /**
     * When either flag is set, the root is transparent and each box gets a background sampled from
     * the bitmap with a contrasting text colour; otherwise text is white on a transparent
     * background.
     */
    private boolean hasNavigationBar;
    private boolean hasStatusBar;
    /**
     * Set in init from the stored target language; it selects which size estimate layoutTexts uses
     * for vertical boxes.
     */
    private boolean isTranslateLatin;
    private boolean isAccessibilityMode;

    public FullTranslationView(Context context) {
        super(context);
        textSize = 25;
        init(context);
    }

    public FullTranslationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textSize = 25;
        init(context);
    }

    public FullTranslationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = 25;
        init(context);
    }

    public FullTranslationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        screenWidth = 0;
        screenHeight = 0;
        textSize = 25;
        init(context);
    }

    /**
     * Averages red, green and blue down the single column x over rows y to y+height-1, skipping
     * rows outside the bitmap. Any exception, such as a zero height or an x outside the bitmap,
     * falls through to black. Example: three rows with red 30, 60 and 90 give red 60.
     */
    public static int averageColor(Bitmap bitmap, int x, int y, int width, int height) {
        int pixel;
        try {
            int sumR = 0;
            int sumG = 0;
            int sumB = 0;
            for (int i = y; i < y + height; ++i) {
                if (i >= 0 && i < bitmap.getHeight()) {
                    pixel = bitmap.getPixel(x, i);
                    sumR += Color.red(pixel);
                    sumG += Color.green(pixel);
                    sumB += Color.blue(pixel);
                }
            }
            return Color.rgb(sumR / height, sumG / height, sumB / height);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return Color.BLACK;
    }

    /**
     * Picks black or white text for a background by its inverted perceived luminance a, which runs
     * from 0 for white to 1 for black.
     */
    @ColorInt
    public static int contrastColor(@ColorInt int color) {
        // Counting the perceptive luminance - human eye favors green color...
        double a = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        // Example: grey 128 gives a ≈ 0.498 and black text, while grey 127 gives a ≈ 0.502 and
        // white text.
        if (a < 0.5) {
            return Color.BLACK; // bright colors - black font
        } else {
            return Color.WHITE; // dark colors - white font
        }
    }

    /**
     * Back and settings key-down events close the overlay through the listener; the event still
     * goes on to the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SETTINGS) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (listener != null) {
                    listener.onDestroy();
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Removes every view that show added; the rectangles stored in the OcrResultVO list keep any
     * changes layoutTexts made.
     */
    public void clearViews() {
        binding.root.removeAllViews();
    }

    /**
     * Runs on the worker thread from layoutTextsAsync and writes new rectangles back into each
     * OcrResultVO, plus a text size for vertical entries; it builds no views. Entries with empty
     * translated text or no rectangle are skipped here and again in show. Later entries are
     * checked against rectangles that earlier entries have already grown, so list order affects
     * the result.
     */
    public void layoutTexts(final List<OcrResultVO> result) {
        Paint paint = new Paint();
        for (int i = 0; i < result.size(); i++) {
            OcrResultVO vo = result.get(i);
            Rect rect = vo.getRect();
            String text = vo.getDestStr();
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            if (rect == null) {
                continue;
            }
            int width = rect.width();
            int height = rect.height();
            // maxLength is the character count, never zero because empty text was skipped above.
            int maxLength = text.length();
            int lines = vo.getLines();
            // For vertical text, the font size is the box width shared among the columns: width
            // 100 with 2 lines gives 35, and with 1 line gives 80.
            if (vo.isVerticalState()) {
                float textSize;
                if (lines > 1) {
                    textSize = (width * 0.7f) / lines;
                } else {
                    textSize = (width * 0.8f) / lines;
                }

                paint.setTextSize(textSize);
                float textWidth = paint.measureText(text);
                Paint.FontMetrics fm = paint.getFontMetrics();
                // oneTextHeight is the height of one glyph, lineWidth the average glyph width, and
                // oneLineHeight the height of the whole string stacked one glyph per row.
                float oneTextHeight = fm.descent - fm.ascent;
                float lineWidth = textWidth / maxLength;
                float oneLineHeight = oneTextHeight * maxLength;
                vo.setTextSize(textSize);

                // Latin targets are estimated by stacked glyph height and other targets by the
                // measured horizontal width of the string, each split over the column count.
                if (isTranslateLatin) {
                    float realHeigth = oneLineHeight / lines;
                    // If the column is too short, extend it down to the estimate but never past
                    // the screen bottom, then let expandDown pull it back before any neighbour.
                    // Example: top 1800 on a 2000-pixel-high screen with an estimate of 300 gives
                    // bottom 2000.
                    if (realHeigth > height) {
                        float rectHeight = (screenHeight - rect.top);
                        float maxHeight = realHeigth;
                        if (rectHeight < realHeigth) {
                            maxHeight = rectHeight;
                        }
                        Rect newRect = new Rect(rect.left, rect.top, rect.right, (int) (rect.top + maxHeight));
                        newRect = expandDown(result, vo, newRect);
                        // fixHeight is the vertical room per glyph after growing. If it is under
                        // two thirds of one glyph height, add one more column width (width /
                        // lines) on the right, capped at the screen edge, and let expandRight
                        // resolve neighbours.
                        float fixHeight = newRect.height() * 1f * lines / maxLength;
                        vo.setRect(newRect);
                        if (fixHeight < (oneTextHeight - oneTextHeight / 3)) {
                            int fixLineHeight = newRect.width() + width / lines;
                            int rectHeightd = (screenWidth - newRect.left);
                            if (rectHeightd < fixLineHeight) {
                                fixLineHeight = rectHeightd;
                            }
                            newRect = new Rect(newRect.left, newRect.top, newRect.left + fixLineHeight, newRect.bottom);
                            newRect = expandRight(result, vo, newRect);
                            vo.setRect(newRect);
                        }
                    }

                } else {
                    float realHeigth = textWidth / lines;
                    // Same growth as the Latin branch, but the target height is the string's
                    // horizontal width per column, and the room check uses two thirds of the
                    // average glyph width.
                    if (realHeigth > height) {
                        float rectHeight = (screenHeight - rect.top);
                        float maxHeight = realHeigth;
                        if (rectHeight < realHeigth) {
                            maxHeight = rectHeight;
                        }
                        Rect newRect = new Rect(rect.left, rect.top, rect.right, (int) (rect.top + maxHeight));
                        newRect = expandDown(result, vo, newRect);
                        float fixHeight = newRect.height() * 1f * lines / maxLength;
                        vo.setRect(newRect);
                        if (fixHeight < (lineWidth - lineWidth / 3)) {
                            int fixLineHeight = newRect.width() + width / lines;
                            int rectHeightd = (screenWidth - newRect.left);
                            if (rectHeightd < fixLineHeight) {
                                fixLineHeight = rectHeightd;
                            }
                            newRect = new Rect(newRect.left, newRect.top, newRect.left + fixLineHeight, newRect.bottom);
                            newRect = expandRight(result, vo, newRect);
                            vo.setRect(newRect);
                        }
                    }
                }
            } else {
                // For horizontal text, the font size is the getFontScale factor times the height
                // of one line, raised to the configured minimum. Example: height 60, 2 lines and
                // flag 0 give 0.7 * 60 / 2 = 21, which becomes 25 if the minimum is 25.
                float textSize = (getFontScale(vo.getOcrFlag(), lines) * height / lines);
                if (textSize < this.textSize) {
                    textSize = this.textSize;
                }
                paint.setTextSize(textSize);
                float textWidth = paint.measureText(text);
                Paint.FontMetrics fm = paint.getFontMetrics();
                // realHeightText spans from the font's top to its descent, which is taller than
                // the ascent-based height used for vertical text; realWidthText is the string
                // width per line.
                float realHeightText = fm.descent - fm.top;
                float lineWidth = textWidth / maxLength;
                float realWidthText = textWidth / lines;
                // Single-line boxes grow in place: they are centred vertically when the glyphs are
                // taller than the box, and widened to the right, capped at the screen edge, when
                // the string is wider. Example: a glyph height of 40 in a 30-pixel box grows 5
                // pixels up and 5 down.
                if (lines == 1) {
                    Rect newRect = null;
                    if (realHeightText > height) {
                        float expandHeight = (realHeightText - height) / 2;
                        newRect = new Rect(rect.left, (int) (rect.top - expandHeight), rect.right, (int) (rect.bottom + expandHeight));
                    }
                    if (realWidthText > width) {
                        float rectWidth = (screenWidth - rect.left);
                        float maxWidth = realWidthText;
                        if (rectWidth < realWidthText) {
                            maxWidth = rectWidth;
                        }
                        if (newRect == null) {
                            newRect = new Rect(rect.left, rect.top, (int) (rect.left + maxWidth), rect.bottom);
                        } else {
                            newRect = new Rect(rect.left, newRect.top, (int) (rect.left + maxWidth), newRect.bottom);
                        }
                    }
                    // A grown box goes through avoidCollision, which may return the original
                    // rectangle. Width, height and string width are refreshed so the check below
                    // sees the final box. A single-line box that needed no growth ends here.
                    if (newRect != null) {
                        rect = avoidCollision(result, vo, newRect);
                        vo.setRect(rect);
                        width = rect.width();
                        height = rect.height();
                        realWidthText = paint.measureText(text);
                    } else {
                        continue;
                    }
                }
                // Multi-line boxes, and single-line boxes that are still too narrow, widen right
                // to the full string width, capped at the screen edge; expandRight then limits
                // them at neighbours.
                if (realWidthText > width) {
                    float rectWidth = (screenWidth - rect.left);
                    float maxWidth = realWidthText;
                    if (rectWidth < realWidthText) {
                        maxWidth = rectWidth;
                    }
                    Rect newRect = new Rect(rect.left, rect.top, (int) (rect.left + maxWidth), rect.bottom);
                    newRect = expandRight(result, vo, newRect);
                    float fiexWidth = newRect.width() * 1f / maxLength;
                    vo.setRect(newRect);
                    // If each character gets less than three quarters of its average width, add
                    // one line height (height / lines) below, capped at the screen bottom, and let
                    // expandDown resolve neighbours.
                    if (fiexWidth < (lineWidth - lineWidth / 4)) {
                        int fixHeight = newRect.height() + height / lines;
                        int heightRect = (screenHeight - rect.top);
                        if (heightRect < fixHeight) {
                            fixHeight = heightRect;
                        }
                        newRect = new Rect(newRect.left, newRect.top, newRect.right, rect.top + fixHeight);
                        newRect = expandDown(result, vo, newRect);
                        vo.setRect(newRect);
                    }

                }
            }
        }

    }

    /**
     * Empty until a show callback has run; after that it holds the translated lines of every
     * placed box, each followed by a newline.
     */
    public String getResultStr() {
        if (resultBuffer == null) {
            return "";
        }
        return resultBuffer.toString();
    }

    public String getSourceStr() {
        if (sourceBuffer == null) {
            return "";
        }
        return sourceBuffer.toString();
    }

    /**
     * Tries to give vo the grown rectangle without overlapping any other entry. For each
     * intersecting neighbour it tries, in order: pushing the top up, the right edge out, the
     * bottom down, then up with right, up with down, and right with down. Each push covers three
     * quarters of the gap between vo's current rectangle and the neighbour's near edge. The first
     * shape that clears that neighbour replaces the candidate and the scan moves on; if none
     * clears, vo's unchanged rectangle is returned.
     */
    public Rect avoidCollision(List<OcrResultVO> result, OcrResultVO vo, Rect rect) {
        Rect oldRect = vo.getRect();
        Rect newRect = rect;
        for (int j = 0; j < result.size(); j++) {
            OcrResultVO vo2 = result.get(j);
            if (vo == vo2) {
                continue;
            }
            Rect rect2 = vo2.getRect();
            int bottom2 = rect2.bottom;
            int left2 = rect2.left;
            int right2 = rect2.right;
            int top2 = rect2.top;
            if (newRect.intersects(left2, top2, right2, bottom2)) {
                int top = newRect.top;
                int right = newRect.right;
                int bottom = newRect.bottom;
                Rect upRect = null;
                if (top < bottom2) {
                    // Example: an old top of 100 and a neighbour bottom of 80 give a gap of 20, so
                    // the new top is 100 - 15 = 85.
                    int distance = Math.abs(bottom2 - oldRect.top);
                    upRect = new Rect(newRect.left, (int) (oldRect.top - distance * 0.75f), newRect.right, newRect.bottom);
                    if (!upRect.intersects(left2, top2, right2, bottom2)) {
                        newRect = upRect;
                        continue;
                    }
                }
                Rect rightRect = null;
                if (right > left2) {
                    int distance = Math.abs(left2 - oldRect.right);
                    rightRect = new Rect(newRect.left, newRect.top, (int) (oldRect.left + oldRect.width() + distance * 0.75), newRect.bottom);
                    if (!rightRect.intersects(left2, top2, right2, bottom2)) {
                        newRect = rightRect;
                        continue;
                    }
                }
                Rect downRect = null;
                if (bottom > top2) {
                    int distance = Math.abs(top2 - oldRect.bottom);
                    downRect = new Rect(newRect.left, newRect.top, newRect.right, (int) (oldRect.bottom + distance * 0.75));
                    if (!downRect.intersects(left2, top2, right2, bottom2)) {
                        newRect = downRect;
                        continue;
                    }
                }
                // Combinations are built only from directions whose single push was tried, that
                // is, whose rectangle is non-null.
                if (upRect != null) {
                    if (rightRect != null) {
                        Rect upRightRect = new Rect(newRect.left, upRect.top, rightRect.right, newRect.bottom);
                        if (!upRightRect.intersects(left2, top2, right2, bottom2)) {
                            newRect = upRightRect;
                            continue;
                        }
                    }
                    if (downRect != null) {
                        Rect upDownRect = new Rect(newRect.left, upRect.top, newRect.right, downRect.bottom);
                        if (!upDownRect.intersects(left2, top2, right2, bottom2)) {
                            newRect = upDownRect;
                            continue;
                        }
                    }
                }
                if (rightRect != null && downRect != null) {
                    Rect rightDownRect = new Rect(newRect.left, newRect.top, rightRect.right, downRect.bottom);
                    if (!rightDownRect.intersects(left2, top2, right2, bottom2)) {
                        newRect = rightDownRect;
                        continue;
                    }
                }
                return oldRect;
            }
        }
        return newRect;
    }

    /**
     * Any intersection with another entry replaces the candidate with vo's current rectangle,
     * widened by three quarters of the gap to that neighbour's left edge. Later entries are
     * checked against this replacement, so the last neighbour hit decides the width. Example: a
     * right edge of 200 and a neighbour left of 240 give a right edge of 230.
     */
    public Rect expandRight(List<OcrResultVO> result, OcrResultVO vo, Rect rect) {
        Rect oldRect = vo.getRect();
        Rect newRect = rect;
        for (int j = 0; j < result.size(); j++) {
            OcrResultVO vo2 = result.get(j);
            if (vo == vo2) {
                continue;
            }
            Rect rect2 = vo2.getRect();
            int bottom2 = rect2.bottom;
            int left2 = rect2.left;
            int right2 = rect2.right;
            int top2 = rect2.top;
            if (newRect.intersects(left2, top2, right2, bottom2)) {
                int distance = Math.abs(left2 - oldRect.right);
                newRect = new Rect(oldRect.left, oldRect.top, (int) (oldRect.left + oldRect.width() + distance * 0.75), oldRect.bottom);
            }
        }
        return newRect;
    }

    /**
     * Fraction of one line's height used as the font size in layoutTexts. Flags 0 and 9 give 0.7
     * for several lines and 0.75 for one, flag 8 gives 0.75 and 0.8, and every other flag gives
     * 0.8 and 0.9.
     */
    public float getFontScale(int ocrFlag, int lines) {
        if (ocrFlag == 0) {
            if (lines > 1) {
                return 0.7f;
            } else {
                return 0.75f;
            }
        } else if (ocrFlag == 9) {
            if (lines > 1) {
                return 0.7f;
            } else {
                return 0.75f;
            }
        } else if (ocrFlag == 8) {
            if (lines > 1) {
                return 0.75f;
            } else {
                return 0.80f;
            }
        } else {
            if (lines > 1) {
                return 0.8f;
            } else {
                return 0.9f;
            }
        }
    }

    /**
     * Same approach as expandRight, applied to height: on each intersection the candidate falls
     * back to vo's current rectangle, extended down by three quarters of the gap to the
     * neighbour's top. Example: a bottom of 300 and a neighbour top of 340 give a bottom of 330.
     */
    public Rect expandDown(List<OcrResultVO> resultList, OcrResultVO vo, Rect rect) {
        Rect oldRect = vo.getRect();
        Rect newRect = rect;
        for (int j = 0; j < resultList.size(); j++) {
            OcrResultVO vo2 = resultList.get(j);
            if (vo == vo2) {
                continue;
            }
            Rect rect2 = vo2.getRect();
            int bottom2 = rect2.bottom;
            int left2 = rect2.left;
            int right2 = rect2.right;
            int top2 = rect2.top;
            if (newRect.intersects(left2, top2, right2, bottom2)) {
                double distance = 0.75 * Math.abs(top2 - oldRect.bottom);
                newRect = new Rect(oldRect.left, oldRect.top, oldRect.right, (int) (oldRect.top + oldRect.height() + distance));
            }
        }
        return newRect;
    }

    /**
     * Called from every constructor after the field defaults are set. It must run before show,
     * since it creates the binding whose root holds the text views and reads the screen size and
     * settings that layoutTexts uses.
     */
    public void init(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = DataBindingUtil.inflate(inflater, R.layout.full_translation_view, this, true);
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = manager.getDefaultDisplay();
        Point mPoint = new Point();
        defaultDisplay.getRealSize(mPoint);
        screenWidth = mPoint.x;
        screenHeight = mPoint.y;
        hasNavigationBar = AppHelper.isHideBackgroundMode(getContext());
        hasStatusBar = AppHelper.isAutoMode(context);
        if (hasNavigationBar || hasStatusBar) {
            binding.root.setBackgroundColor(Color.TRANSPARENT);
        }
        // The minimum size comes from one of two stored values, chosen by the auto-size switch;
        // both default to 12 before ScreenUtils.toPixels converts them.
        if (KvStore.getInstance(context).getBoolean("TEXTSIZE_AUTO_KEY", true)) {
            textSize = ScreenUtils.toPixels(context, KvStore.getInstance(context).getInt("TEXTSIZE_AUTO_SIZE_KEY", 12));
        } else {
            textSize = ScreenUtils.toPixels(context, KvStore.getInstance(context).getInt("TEXTSIZE_DEFAULT_SIZE_KEY", 12));
        }
        // isTranslateLatin follows the stored target language; when nothing is stored, null is
        // passed on.
        String country = KvStore.getInstance(context).getString("translate_country_language", null);
        isTranslateLatin = TranslateUtils.isLatinLanguage(country);
        isAccessibilityMode = false;
    }

    /**
     * Tapping any box closes the whole overlay; the entry itself is not used.
     */
    public void dismiss(OcrResultVO vo) {

        if (listener != null) {
            listener.onDestroy();
        }
    }

    /**
     * A null list does nothing. The observer runs on the main thread once layoutTextsAsync posts,
     * after layoutTexts has finished. Only then does it read the resized rectangles, fill the two
     * buffers and add one view per entry at offset plus rectangle. Each call registers the
     * observer forever on a new LiveData.
     */
    public void show(final List<OcrResultVO> list, final int offsetx, final int offsety, final Bitmap bitmap) {
        MediatorLiveData<Boolean> valueStatus;
        if (list == null) {
            return;
        }

        valueStatus = layoutTextsAsync(list);
        valueStatus.observeForever(value -> {
            resultBuffer = new StringBuffer();
            sourceBuffer = new StringBuffer();
            this.bitmap = bitmap;
            this.offsetX = offsetx;
            this.offsetY = offsety;
            for (int i = 0; i < list.size(); i++) {
                final OcrResultVO vo = list.get(i);
                Rect rect = vo.getRect();
                if (TextUtils.isEmpty(vo.getDestStr())) {
                    continue;
                }
                if (rect == null){
                    continue;
                }
                resultBuffer.append(vo.getDestStr()).append("\n");
                sourceBuffer.append(vo.getSourceStr()).append("\n");
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rect.width(), rect.height());
                params.leftMargin = offsetx + rect.left;
                params.topMargin = offsety + rect.top;
                int color = Color.WHITE;
                int backgroundColor = Color.TRANSPARENT;
                if (hasNavigationBar || hasStatusBar) {
                    // The background is sampled two pixels left of the box at mid-height, or just
                    // past its right edge when that point would be at or before column 0. Points
                    // outside the bitmap width fall back to the column average from averageColor.
                    int x = rect.left - 2;
                    if (x <= 0) {
                        x = rect.width() + rect.left;
                    }
                    int y = rect.top + rect.height() / 2;
                    if (x == screenWidth || x > this.bitmap.getWidth() || x < 0) {
                        backgroundColor = averageColor(this.bitmap, rect.left, rect.top, rect.width(), rect.height());
                    } else {
                        // getPixel throws for coordinates outside the bitmap, such as a y past its
                        // bottom, so those boxes also fall back to averageColor.
                        try {
                            backgroundColor = this.bitmap.getPixel(x, y);
                        } catch (Exception ex) {
                            backgroundColor = averageColor(this.bitmap, rect.left, rect.top, rect.width(), rect.height());
                        }
                    }

                    color = contrastColor(backgroundColor);
                }
                if (vo.isVerticalState()) {
                    // Vertical entries are drawn by VerticalTextView from the entry and the chosen
                    // colour; no text or size is set on it here.
                    VerticalTextView textView = new VerticalTextView(context, vo, color);
                    textView.setTextDirection(View.TEXT_DIRECTION_LTR);
                    if (isAccessibilityMode) {
                        textView.setBackgroundResource(R.drawable.accessibility_normal_bg);
                    } else {
                        textView.setBackgroundColor(backgroundColor);
                    }

                    textView.setOnClickListener(v -> dismiss(vo));
                    binding.root.addView(textView,params);
                } else {
                    TextView textView = new TextView(context);
                    textView.setText(vo.getDestStr());
                    textView.setTextColor(color);
                    textView.setTextDirection(View.TEXT_DIRECTION_LTR);

                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    if (isAccessibilityMode) {
                        textView.setBackgroundResource(R.drawable.accessibility_normal_bg);
                    } else {
                        textView.setBackgroundColor(backgroundColor);
                    }
                    textView.setOnClickListener(v -> dismiss(vo));
                    // The font of horizontal boxes auto-sizes between 3 and 50 sp in 2 sp steps to
                    // fit the box, so for these views layoutTexts affects only the rectangle.
                    textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                    textView.setAutoSizeTextTypeUniformWithConfiguration(3, 50, 2, TypedValue.COMPLEX_UNIT_SP);
                    binding.root.addView(textView,params);
                }
            }
        });
    }

    /**
     * Runs layoutTexts on the application's worker executor and posts true when it ends.
     * Exceptions are printed and the value is still posted, so show renders whatever rectangles
     * were updated before a failure.
     */
    public MediatorLiveData<Boolean> layoutTextsAsync(final List<OcrResultVO> list) {

        final MediatorLiveData<Boolean> valueStatus = new MediatorLiveData<>();


        BaseApplication.getInstance().getAppExecutors().workerExecutor().execute(() -> {
            try {
                layoutTexts(list);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            valueStatus.postValue(true);
        });
        return valueStatus;
    }


    /**
     * The callback type is TranslationView.TranslationCallback; only its onDestroy is called here.
     */
    public void setTranslationListen(TranslationView.TranslationCallback listener) {
        this.listener = listener;
    }

    public interface TranslationListener {

        void onItemClick(OcrResultVO vo);

        void onDestroy();
    }
}
