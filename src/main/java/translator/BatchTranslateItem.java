package translator;

import android.graphics.Bitmap;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;

/**
 * The text blocks OCR found on an image, translated together. A translator writes each block's
 * translation into the block itself (OcrResultVO.setDestStr). The image and its size are taken
 * for the callers' convenience; the blocks already hold their positions.
 */
public class BatchTranslateItem extends TranslateItem {
    private final List<OcrResultVO> ocrResultList;

    public BatchTranslateItem(Bitmap bitmap, List<OcrResultVO> ocrResultList, int width, int height,
                              String sourceLanguage, String targetLanguage) {
        super(null, sourceLanguage, targetLanguage);
        this.ocrResultList = ocrResultList;
    }

    public List<OcrResultVO> getOcrResultList() {
        return ocrResultList;
    }
}
