/*
 * Orders LanguageItem entries by their display names in the device locale, with the item keyed
 * Auto placed first.
 */
package com.mg.translation.utils;

import android.content.Context;

import language.LanguageItem;

import java.text.Collator;
import java.util.Comparator;

public class LanguageComparator implements Comparator<LanguageItem> {
    private final Context context;
    private final Collator collator;

    public LanguageComparator(Context context) {
        this.context = context;
        // The locale is read once here, so a later change of device language is not reflected
        // until a new comparator is made.
        this.collator = Collator.getInstance(context.getResources().getConfiguration().locale);
    }

    @Override
    public int compare(LanguageItem item1, LanguageItem item2) {
        // 确保 "Auto" 排在最前面
        if ("Auto".equals(item1.getKey())) {
            return -1;
        }
        if("Auto".equals(item2.getKey())){
            return 1;
        }
        String name1 = context.getString(item1.getNameResId());
        String name2 = context.getString(item2.getNameResId());
        // Both localized names are compared with the collator, and the result is mapped to -1, 0
        // or 1.
        return collator.compare(name1, name2) > 0 ? 1 : collator.compare(name1, name2) < 0 ? -1 : 0;
    }
}
