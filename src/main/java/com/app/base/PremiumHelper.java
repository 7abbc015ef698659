package com.app.base;

import android.content.Context;

import com.telriro.premiumhelper.Preferences;

/**
 * Premium state for code that holds only a Context: the same stored state the premium layer keeps.
 */
public class PremiumHelper {

    public static boolean isPremium(Context context) {
        return new Preferences(context).hasActivePurchase();
    }
}
