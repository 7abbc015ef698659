package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the Youdao OCR endpoint: errorCode (0 on success) and the regions found, each with
 * its lines. A bounding box is "x1,y1,x2,y2,x3,y3,x4,y4", the corners clockwise from top left.
 */
public class YoudaoOcrResult {
    private int errorCode;
    @SerializedName("Result")
    private Result result;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        private List<Region> regions;

        public List<Region> getRegions() {
            return regions;
        }
    }

    public static class Region {
        private String boundingBox;
        /** "h" for horizontal text, "v" for vertical. */
        private String dir;
        private List<Line> lines;

        public String getBoundingBox() {
            return boundingBox;
        }

        public String getDir() {
            return dir;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {
        private String boundingBox;
        private String text;

        public String getBoundingBox() {
            return boundingBox;
        }

        public String getText() {
            return text;
        }
    }
}
