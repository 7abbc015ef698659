/*
 * Static helpers that build random letters, digits and integers, each creating a fresh
 * java.util.Random per call; letters come from nextInt(26) plus the code of 'A' or 'a'.
 */
package com.mg.chat.utils;

import java.util.Random;

public class RandomStrings {
    /**
     * 生成一个随机的大写字母
     * 
     * @return 一个大写字母
     */
    public static String randomUpperLetter() {
        return String.valueOf((char) (new Random().nextInt(26) + 65));
    }
    /**
     * 获取包含count个大写字母的随机字符串
     * 
     * @param count 长度
     * @return 随机字符串
     */
    public static String randomUpperString(int count) {
        StringBuffer sb = new StringBuffer();
        Random rand = new Random();
        char temp;
        // A count of zero or less skips the loop and returns an empty string.
        for (int i = 0; i < count; i++) {
            temp = (char) (rand.nextInt(26) + 65);
            sb.append(temp);
        }
        return sb.toString();
    }
    /**
     * 生成一个[0,x)区间内的随机整数，但不包括x
     * 
     * @param num x 正数
     * @return [0,x)区间内的随机整数，但不包括x
     */
    public static int randomIntBelow(int num) {
        // nextInt throws for a bound of zero or less, so such input returns 0 instead.
        if (num > 0) {
            Random rand = new Random();
            return rand.nextInt(num);
        }
        return 0;
    }
    /**
     * 生成一个[min,max)区间内的随机整数，不包括max
     * 
     * @param min 最小值
     * @param max 最大值
     * @return [min,max)区间内的随机整数，不包括max
     */
    public static int randomIntBetween(int min, int max) {
        // An empty or reversed range returns 0, even when 0 lies outside it, e.g. min=5, max=5
        // gives 0.
        if (max > min) {
            Random rand = new Random();
            // Example: min=3, max=7 gives nextInt(4) in 0..3, plus 3, so 3..6.
            return rand.nextInt(max - min) + min;
        }
        return 0;
    }
    /**
     * 获取包含count个大写字母和数字的随机字符串
     * 
     * @param count 长度
     * @return 随机字符串
     */
    public static String randomUpperAlphanumeric(int count) {
        StringBuffer sb = new StringBuffer();
        Random rand = new Random();
        char temp;
        for (int i = 0; i < count; i++) {
            // A fair coin picks letter or digit, so about half the characters are digits;
            // append(int) adds a single character because nextInt(10) is 0..9.
            if (rand.nextInt(2) % 2 == 0) {
                temp = (char) (rand.nextInt(26) + 65);
                sb.append(temp);
            } else {
                sb.append(rand.nextInt(10));
            }
        }
        return sb.toString();
    }
    /**
     * 获取包含count个大小写混合的字母和数字的随机字符串
     * 
     * @param count 长度
     * @return 随机字符串
     */
    public static String randomMixedAlphanumeric(int count) {
        StringBuffer sb = new StringBuffer();
        Random rand = new Random();
        char temp;
        for (int i = 0; i < count; i++) {
            // 是数字还是字母
            if (rand.nextInt(2) % 2 == 0) {
                // 是大写还是小写
                if (rand.nextInt(2) % 2 == 0) {
                    temp = (char) (rand.nextInt(26) + 65);
                } else {
                    temp = (char) (rand.nextInt(26) + 97);
                }
                sb.append(temp);
            } else {
                sb.append(rand.nextInt(10));
            }
        }
        return sb.toString();
    }
    /**
     * 获取包含count个小写字母和数字的随机字符串
     * 
     * @param count 长度
     * @return 随机字符串
     */
    public static String randomLowerAlphanumeric(int count) {
        StringBuffer sb = new StringBuffer();
        Random rand = new Random();
        char temp;
        for (int i = 0; i < count; i++) {
            // Same coin as the uppercase variant, with letters taken from 'a' to 'z'.
            if (rand.nextInt(2) % 2 == 0) {
                temp = (char) (rand.nextInt(26) + 97);
                sb.append(temp);
            } else {
                sb.append(rand.nextInt(10));
            }
        }
        return sb.toString();
    }
    /**
     * 生成一个随机的小写字母
     * 
     * @return 一个小写字母
     */
    public static String randomLowerLetter() {
        return String.valueOf((char) (new Random().nextInt(26) + 97));
    }
    /**
     * 获取包含count个小写字母的随机字符串
     * 
     * @param count 长度
     * @return 随机字符串
     */
    public static String randomLowerString(int count) {
        StringBuffer sb = new StringBuffer();
        Random rand = new Random();
        char temp;
        for (int i = 0; i < count; i++) {
            temp = (char) (rand.nextInt(26) + 97);
            sb.append(temp);
        }
        return sb.toString();
    }
}
