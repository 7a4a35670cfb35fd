/*
 * Holds two data tip settings in the inherited store: an int content code that falls back to 0 and
 * a visibility flag that falls back to true.
 */
package com.ralnoro.graphics.components;


/**
 * What a data tip shows.
 */
public class DataTipModel extends BeanSupport {

    public int getContent() {
        return ((Integer) get("content", Integer.valueOf(0))).intValue();
    }

    public void setContent(int content) {
        set("content", Integer.valueOf(content));
    }

    public boolean isVisible() {
        return ((Boolean) get("visible", Boolean.valueOf(true))).booleanValue();
    }

    public void setVisible(boolean visible) {
        set("visible", Boolean.valueOf(visible));
    }

}
