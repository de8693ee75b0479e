/*
 * Holds a guide style, a message type and a title; MessageListPresenter reads all three through
 * the getters to set up its list, and only the title lacks a setter after construction.
 */
package app.activity.data;

/**
 * 关联类信息存储
 *
 */
public class ActivityData {

    /**
     * 引导样式
     * */
    private int style = 1;

    /**
     * 消息类型
     * */
    private int type = 0;

    /**
     * 标题
     * */
    private String title = "";

    /**
     * Replaces the defaults of style 1, type 0 and an empty title with the given values, storing
     * the title as passed.
     */
    public ActivityData(int style, int type, String title) {
        this.style = style;
        this.type = type;
        this.title = title;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }
}
