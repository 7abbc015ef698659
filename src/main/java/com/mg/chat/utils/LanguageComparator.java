/*
 * Orders LanguageItem entries for a language picker: the item keyed "Auto" goes first, and the
 * rest are sorted by their localized display names using a Collator for the configured locale, so
 * accents and scripts follow that language's rules rather than raw character codes.
 */
package com.mg.chat.utils;

import android.content.Context;

import java.text.Collator;
import java.util.Comparator;

import language.LanguageItem;

public class LanguageComparator implements Comparator<LanguageItem> {

    private Context context;
    private Collator collator;

    public LanguageComparator(Context context) {
        this.context = context;
        // The locale is read once, so after a language change a new comparator is needed for the
        // new order.
        collator = Collator.getInstance(context.getResources().getConfiguration().locale);
    }

    @Override
    public int compare(LanguageItem o1, LanguageItem o2) {
        // "Auto" 总是排在最前面
        if ("Auto".equals(o1.getKey()))
            return -1;
        // This check uses equals, so only the exact "Auto" code sorts before o1.
        if ("Auto".equals(o2.getKey()))
            return 1;

        // Compares resolved strings, not resource IDs, so the order follows the current
        // translation.
        String name1 = context.getString(o1.getNameResId());
        String name2 = context.getString(o2.getNameResId());

        if (collator.compare(name1, name2) > 0)
            return 1;
        if (collator.compare(name1, name2) < 0)
            return -1;
        return 0;
    }
}
