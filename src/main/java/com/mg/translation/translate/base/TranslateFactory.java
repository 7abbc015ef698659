/*
 * Turns a numeric engine key into a new TranslateControl instance for the matching translation
 * engine. Each call builds a fresh object with the given Context. Any key without a match, as well
 * as 2, yields GoogleTranslate, so the method never returns null.
 */
package com.mg.translation.translate.base;

import android.content.Context;

import com.app.base.Logger;
import com.mg.translation.translate.BaiduTranslate;
import com.mg.translation.translate.BdTranslate;
import com.mg.translation.translate.GoogleClientTranslate;
import com.mg.translation.translate.GoogleLocalTranslate;
import com.mg.translation.translate.GoogleTranslate;
import com.mg.translation.translate.GoogleVTranslate;
import com.mg.translation.translate.MeTranslate;
import com.mg.translation.translate.MicrosoftTranslate;
import com.mg.translation.translate.MyMemoryTranslate;
import com.mg.translation.translate.RapidAiTranslate;
import com.mg.translation.translate.RapidApiNlpTranslate;
import com.mg.translation.translate.RapidApiPlusTranslate;
import com.mg.translation.translate.RapidApiTransloTranslate;
import com.mg.translation.translate.VipTipsTranslate;

public class TranslateFactory {

    /**
     * Keys are tested one by one with early returns; the order of the tests does not matter
     * because each value appears once. Example: key 7 matches none of the 14 tested values and
     * falls through to GoogleTranslate.
     */
    public static TranslateControl createTranslate(Context context, int key) {

        Logger.e("createTranslate ====:" + key);
        if (key == 16) {

            return new BaiduTranslate(context);
        }
        if (key == 2) {

            return new GoogleTranslate(context);
        }

        if (key == 3) {

            return new GoogleLocalTranslate(context);
        }

        if (key == 4) {

            return new MyMemoryTranslate(context);
        }

        if (key == 15) {

            return new MicrosoftTranslate(context);
        }

        if (key == 12) {

            return new RapidApiTransloTranslate(context);
        }

        if (key == 17) {

            return new MeTranslate(context);
        }

        if (key == 1) {

            return new BdTranslate(context);
        }

        if (key == 18) {

            return new RapidAiTranslate(context);
        }

        if (key == 19) {

            return new RapidApiPlusTranslate(context);
        }

        if (key == 11) {

            return new RapidApiNlpTranslate(context);
        }

        if (key == 8) {

            return new GoogleClientTranslate(context);
        }

        if (key == 9) {

            return new GoogleVTranslate(context);
        }

        if (key == 21) {

            return new VipTipsTranslate(context);
        }
        // Fallback for unknown keys, so callers always receive a usable engine.
        return new GoogleTranslate(context);

    }
}
