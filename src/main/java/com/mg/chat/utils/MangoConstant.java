package com.mg.chat.utils;

public class MangoConstant {
    /**
     * Values repeat across groups, since 0 and 1 appear in several. A flag is only meaningful when
     * compared within its own group.
     */
    public static int MODE_READ_FLAG = 0; //阅读模式
    public static int MODE_GAME_FLAG = 1; //游戏模式

    public static int SOURCE_FLAG = 0;  //文本原文
    public static int TRANSLATE_FLAG = 1;  //文本译文

    public static int STYLE_SIMPLE_FLAG = 0;  //简单模式
    public static int STYLE_ORDINARY_FLAG = 1; //普通模式
    public static int STYLE_SPEED_FLAG = 2; //极速模式

    /**
     * These continue at 2 to 5 so they do not clash with SOURCE_FLAG and TRANSLATE_FLAG.
     */
    public static int TEXT_SOURCE_FLAG = 2;  //图片文本翻译 原文
    public static int TEXT_TRANSLATE_FLAG = 3;  //图片文本翻译 译文
    public static int PICTURE_SOURCE_FLAG = 4;  //图片翻译 原文
    public static int PICTURE_TRANSLATE_FLAG = 5;  //图片翻译 译文
}
