package com.mg.translation.language;

/**
 * A language of the older engine family: its key ("English"), the string resource of its name, the
 * code its engine sends, whether only VIP users may use it, and the OCR flag it is bound to (-1:
 * any). Equal by key.
 */
public class LanguageVO {
    private final String key;
    private final int country;
    private final String value;
    private final boolean vip;
    private int ocrFlag = -1;
    private String sourceCountryName;

    public LanguageVO(String key, int country, String value) {
        this(key, country, value, false);
    }

    public LanguageVO(String key, int country, String value, boolean vip) {
        this.key = key;
        this.country = country;
        this.value = value;
        this.vip = vip;
    }

    public String getKey() {
        return key;
    }

    public int getCountry() {
        return country;
    }

    public String getValue() {
        return value;
    }

    public boolean isVip() {
        return vip;
    }

    public int getOcrFlag() {
        return ocrFlag;
    }

    /** The language's name in the language itself, once looked up. */
    public String getSourceCountryName() {
        return sourceCountryName;
    }

    public void setSourceCountryName(String sourceCountryName) {
        this.sourceCountryName = sourceCountryName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LanguageVO)) return false;
        String other = ((LanguageVO) o).key;
        return key == null ? other == null : key.equals(other);
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }
}
