package model;

/**
 * One row of the mode and style pickers: a title, a line of explanation and the flag the row
 * stores when picked.
 */
public class ModeItem {

    private String title;
    private String content;
    private int flag;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
