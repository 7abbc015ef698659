package com.mg.translation.ocr.vo;

import java.util.List;

/**
 * Data of Baidu's picture translation answer: one content item per recognized paragraph.
 */
public class BaiduOcrResultVO {
    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    /**
     * A paragraph's source text, its translation, its box as "left top width height" and its
     * line count.
     */
    public static class Content {
        private String src;
        private String dst;
        private String rect;
        private int lineCount;

        public String getSrc() {
            return src;
        }

        public String getDst() {
            return dst;
        }

        public String getRect() {
            return rect;
        }

        public int getLineCount() {
            return lineCount;
        }
    }
}
