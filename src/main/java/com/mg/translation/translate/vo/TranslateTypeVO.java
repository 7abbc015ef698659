package com.mg.translation.translate.vo;

/**
 * A translate type as the settings list shows it: its flag, name and icon, and whether only VIP
 * users may pick it. Equal by flag.
 */
public class TranslateTypeVO {
    private final int flag;
    private final String name;
    private final int iconRes;
    private final boolean vip;

    public TranslateTypeVO(int flag, String name, int iconRes) {
        this(flag, name, iconRes, false);
    }

    public TranslateTypeVO(int flag, String name, int iconRes, boolean vip) {
        this.flag = flag;
        this.name = name;
        this.iconRes = iconRes;
        this.vip = vip;
    }

    public int getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }

    public boolean isVip() {
        return vip;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TranslateTypeVO && ((TranslateTypeVO) o).flag == flag;
    }

    @Override
    public int hashCode() {
        return flag;
    }
}
