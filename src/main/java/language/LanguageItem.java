package language;

import androidx.annotation.NonNull;

/**
 * One language of a language list, or a header row of such a list.
 * <p>
 * The key ("English", "Traditional_Chinese") is what the app stores and passes around; the code
 * ("en", "zh-TW") is what an engine sends to its service; the name is a string resource. Two items
 * are equal when their keys are equal, so {@code list.indexOf(new LanguageItem(key, 0, ""))} finds
 * a language by key.
 */
public class LanguageItem implements Cloneable {
    private String key;
    private int nameResId;
    private String code;
    /** The OCR engine flag this language is bound to; -1 when any engine may read it. */
    private int type = -1;
    private boolean vip;
    private boolean custom;
    private boolean downloadable;
    /** Header text; set only on header rows. */
    private String title;
    private String latinName;
    private String pinyin;

    /** A header row showing the given text. */
    public LanguageItem(String title) {
        this.title = title;
    }

    public LanguageItem(String key, int nameResId, String code) {
        this.key = key;
        this.nameResId = nameResId;
        this.code = code;
    }

    /** A language that only VIP users may use when vip is true. */
    public LanguageItem(String key, int nameResId, String code, boolean vip) {
        this(key, nameResId, code);
        this.vip = vip;
    }

    /** A language bound to the OCR engine of the given flag. */
    public LanguageItem(String key, int nameResId, String code, int type, boolean vip) {
        this(key, nameResId, code, vip);
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public int getNameResId() {
        return nameResId;
    }

    /** The code the engines send for this language (ISO code or BCP-47 tag). */
    public String getCode() {
        return code;
    }

    public int getType() {
        return type;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isCustom() {
        return custom;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    public String getTitle() {
        return title;
    }

    public String getLatinName() {
        return latinName;
    }

    public void setLatinName(String latinName) {
        this.latinName = latinName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    @NonNull
    @Override
    public LanguageItem clone() {
        try {
            return (LanguageItem) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LanguageItem)) return false;
        String other = ((LanguageItem) o).key;
        return key == null ? other == null : key.equals(other);
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }
}
