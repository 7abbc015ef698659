package com.mg.chat;

/**
 * Zero-based index constants for the first three positions, 0, 1 and 2.
 */
public class ChatConstants {
    public static final int INDEX_FIRST = 0;
    public static final int INDEX_SECOND = 1;
    public static final int INDEX_THIRD = 2;
}
