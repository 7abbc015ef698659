/*
 * Orders OCR regions from left to right by the first comma-separated number of their bounding box,
 * putting regions without a box first.
 */
package com.mg.translation.utils;

import com.mg.translation.http.result.YoudaoOcrResult;

import java.util.Comparator;

public class RegionXComparator implements Comparator<YoudaoOcrResult.Region> {

    @Override
    public int compare(YoudaoOcrResult.Region o1, YoudaoOcrResult.Region o2) {
        // The first fields are compared as ints, so "5,..." sorts before "10,..."; a first field
        // that is not a number throws NumberFormatException.
        return o1.getBoundingBox() == null ? (o2.getBoundingBox() == null ? 0 : -1) : o2.getBoundingBox() == null ? 1 : Integer.compare(Integer.parseInt(o1.getBoundingBox().split(",")[0]), Integer.parseInt(o2.getBoundingBox().split(",")[0]));
    }
}
