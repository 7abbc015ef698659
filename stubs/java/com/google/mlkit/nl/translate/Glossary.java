// Part of the stand-in for ML Kit's on-device translation (not served here): a small word and
// phrase glossary. A translation replaces each glossary phrase of the source language (longest
// first, whole words in Latin scripts) with the target language's phrase and keeps the rest.
package com.google.mlkit.nl.translate;

import java.util.Arrays;
import java.util.Locale;

public final class Glossary {
    static final String[] LANGUAGES = {"en", "zh", "ja", "ko", "fr", "es", "de", "it", "pt", "ru"};
    private static final String[][] PHRASES = {
            {"good morning", "早上好", "おはようございます", "좋은 아침", "bonjour", "buenos días", "guten Morgen", "buongiorno", "bom dia", "доброе утро"},
            {"good night", "晚安", "おやすみなさい", "안녕히 주무세요", "bonne nuit", "buenas noches", "gute Nacht", "buona notte", "boa noite", "спокойной ночи"},
            {"thank you", "谢谢", "ありがとう", "감사합니다", "merci", "gracias", "danke", "grazie", "obrigado", "спасибо"},
            {"hello", "你好", "こんにちは", "안녕하세요", "salut", "hola", "hallo", "ciao", "olá", "привет"},
            {"goodbye", "再见", "さようなら", "안녕히 가세요", "au revoir", "adiós", "auf Wiedersehen", "arrivederci", "adeus", "до свидания"},
            {"world", "世界", "世界", "세계", "monde", "mundo", "Welt", "mondo", "mundo", "мир"},
            {"yes", "是", "はい", "네", "oui", "sí", "ja", "sì", "sim", "да"},
            {"no", "不", "いいえ", "아니요", "non", "no", "nein", "no", "não", "нет"},
            {"please", "请", "お願いします", "제발", "s'il vous plaît", "por favor", "bitte", "per favore", "por favor", "пожалуйста"},
            {"water", "水", "水", "물", "eau", "agua", "Wasser", "acqua", "água", "вода"},
            {"cat", "猫", "猫", "고양이", "chat", "gato", "Katze", "gatto", "gato", "кошка"},
            {"dog", "狗", "犬", "개", "chien", "perro", "Hund", "cane", "cão", "собака"},
            {"friend", "朋友", "友達", "친구", "ami", "amigo", "Freund", "amico", "amigo", "друг"},
            {"translate", "翻译", "翻訳", "번역", "traduire", "traducir", "übersetzen", "tradurre", "traduzir", "переводить"},
    };

    private Glossary() {
    }

    /** True for a language code the glossary has a column for ("zh-CN" counts as "zh"). */
    public static boolean knows(String code) {
        return column(code) != -1;
    }

    /** The text in language to; text in an unknown language comes back as it is. */
    public static String translate(String text, String from, String to) {
        int f = column(from);
        int t = column(to);
        if (text == null || f == -1 || t == -1) {
            return text;
        }
        String[][] rows = PHRASES.clone();
        Arrays.sort(rows, (a, b) -> b[f].length() - a[f].length());
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            String[] hit = null;
            for (String[] row : rows) {
                if (matchesAt(text, i, row[f])) {
                    hit = row;
                    break;
                }
            }
            if (hit == null) {
                out.append(text.charAt(i++));
            } else {
                out.append(hit[t]);
                i += hit[f].length();
            }
        }
        return out.toString();
    }

    private static boolean matchesAt(String text, int i, String phrase) {
        if (!text.regionMatches(true, i, phrase, 0, phrase.length())) {
            return false;
        }
        boolean latin = Character.isLetter(phrase.charAt(0)) && phrase.charAt(0) < 0x2E80;
        if (!latin) {
            return true;
        }
        int end = i + phrase.length();
        return (i == 0 || !Character.isLetter(text.charAt(i - 1)))
                && (end == text.length() || !Character.isLetter(text.charAt(end)));
    }

    private static int column(String code) {
        if (code == null) {
            return -1;
        }
        String language = code.toLowerCase(Locale.ROOT).split("[-_]")[0];
        return Arrays.asList(LANGUAGES).indexOf(language);
    }
}
