/*
 * Keeps one time axis row's format, text style, time length and visibility as BeanSupport
 * properties. The text style and time length are fetched with their classes as the fallback, the
 * format falls back to null, and visibility falls back to true.
 */
package com.ralnoro.graphics.components;


/**
 * A row of a time axis: its time period, format and text style.
 */
public class TimePeriodModel extends BeanSupport {

    public String getFormat() {
        return (String) get("format", (Object) null);
    }

    public void setFormat(String format) {
        set("format", format);
    }

    public TextStyle getTextStyle() {
        return (TextStyle) get("textStyle", TextStyle.class);
    }

    public void setTextStyle(TextStyle textStyle) {
        set("textStyle", textStyle);
    }

    public TimeLength getTimeLength() {
        return (TimeLength) get("timeLength", TimeLength.class);
    }

    public void setTimeLength(TimeLength timeLength) {
        set("timeLength", timeLength);
    }

    public boolean isVisible() {
        return ((Boolean) get("visible", Boolean.valueOf(true))).booleanValue();
    }

    public void setVisible(boolean visible) {
        set("visible", Boolean.valueOf(visible));
    }

}
