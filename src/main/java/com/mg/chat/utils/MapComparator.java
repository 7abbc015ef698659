/*
 * Sorts LanguageVO items by the text of the string resource that getCountry() names. A Collator
 * for the app's locale, captured when the comparator is built, orders them by that language's
 * rules rather than raw character codes.
 */
package com.mg.chat.utils;

import android.content.res.Configuration;

import com.mg.chat.BasicApp;
import com.mg.translation.language.LanguageVO;

import java.text.Collator;
import java.util.Comparator;

public class MapComparator implements Comparator<LanguageVO> {
    private Collator mCollator;

    public MapComparator() {
        Configuration configuration = BasicApp.getInstance().getResources().getConfiguration();
        mCollator = Collator.getInstance(configuration.locale);
    }

    @Override
    public int compare(LanguageVO left, LanguageVO right) {

        String leftText = BasicApp.getInstance().getString(left.getCountry());
        String rightText = BasicApp.getInstance().getString(right.getCountry());

        // Folds the Collator result to 1, -1 or 0; for example, a result of 7 becomes 1.
        if (mCollator.compare(leftText, rightText) > 0) {
            return 1;
        } else if (mCollator.compare(leftText, rightText) < 0) {
            return -1;
        } else {
            return 0;
        }
    }
}
