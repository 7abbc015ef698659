/*
 * Builds a small accessibility tree through shadows and checks findNodeAt. A point inside both the
 * root and the "hello" child gives the child, a point only inside the root gives the root, and a
 * point outside the tree gives null.
 */
package com.mg.translation.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ball dragged onto the screen reads the smallest visible text under its point. */
@RunWith(RobolectricTestRunner.class)
public class TextRecognizeServiceTest {

    /**
     * Each node is made visible here, so the hidden node below is the only one that differs.
     */
    private AccessibilityNodeInfo node(String text, Rect bounds) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setVisibleToUser(true);
        node.setText(text);
        node.setBoundsInScreen(bounds);
        return node;
    }

    @Test
    public void findsTheSmallestTextNodeUnderThePoint() {
        AccessibilityNodeInfo root = node("page", new Rect(0, 0, 300, 300));
        shadowOf(root).addChild(node("hello", new Rect(10, 10, 60, 40)));
        // Its bounds of 10..30 also contain (20,20) and are smaller than hello's 50×30, so only
        // its invisibility keeps it from being picked.
        AccessibilityNodeInfo hidden = node("hidden", new Rect(10, 10, 30, 30));
        hidden.setVisibleToUser(false);
        shadowOf(root).addChild(hidden);
        TextRecognizeService service = Robolectric.setupService(TextRecognizeService.class);
        assertEquals("hello", service.findNodeAt(root, 20, 20).getText().toString());
        assertEquals("page", service.findNodeAt(root, 200, 200).getText().toString());
        // (400,400) lies outside the root's 300×300 bounds.
        assertNull(service.findNodeAt(root, 400, 400));
    }
}
