/*
 * Plain mutable holder for a member's level, count, title and three yes/no flags, with no checks
 * on any value.
 */
package com.mg.chat.module.mine;

public class MemberState {
    private int count;
    private int level;
    private String title;
    private boolean vip;
    private boolean subscribed;
    private boolean notified;

    public MemberState(){}
    /**
     * Parameters come in level, count, title order, unlike the field order. The three flags start
     * false here and in the empty constructor, where title also stays null.
     */
    public MemberState(int level, int count, String title) {
        this.level = level;
        this.count = count;
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public int getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public boolean isNotified() {
        return notified;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
