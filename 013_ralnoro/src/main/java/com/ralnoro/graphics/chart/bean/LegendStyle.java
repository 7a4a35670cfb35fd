/*
 * Adds title and value text-style properties to the property map of BackgroundStyle, each with a
 * getter, a nonNullSet setter, a presence test and an unset. _getPropertyClass resolves the two
 * new keys to TextStyle and passes every other key to the lookup in BackgroundStyle.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.GlobalInfoTable;

 public class LegendStyle extends BackgroundStyle {

   static final long serialVersionUID = -8451294071822299747L;
   public static final String TITLE_TEXT_STYLE = "titleTextStyle";
   public static final String VALUE_TEXT_STYLE = "valueTextStyle";
   public TextStyle getTitleTextStyle() {
        return (TextStyle)get(TITLE_TEXT_STYLE);
    }

    public void setTitleTextStyle(TextStyle newValue) {
        nonNullSet(TITLE_TEXT_STYLE, newValue);
    }

    public boolean isTitleTextStyleSet() {
        return containsKey(TITLE_TEXT_STYLE);
    }

    public void unsetTitleTextStyle() {
        remove(TITLE_TEXT_STYLE);
    }

    public TextStyle getValueTextStyle() {
        return (TextStyle)get(VALUE_TEXT_STYLE);
    }

    public void setValueTextStyle(TextStyle newValue) {
        nonNullSet(VALUE_TEXT_STYLE, newValue);
    }

    public boolean isValueTextStyleSet() {
        return containsKey(VALUE_TEXT_STYLE);
    }

    public void unsetValueTextStyle() {
        remove(VALUE_TEXT_STYLE);
    }

    public Class getPropertyClass(String propertyID) {
      return _getPropertyClass(propertyID);
    }

    static Class _getPropertyClass(String propertyID) {
        // Keys are compared by reference, so only these constants match here. Any other string,
        // including a non-interned copy with equal text, falls through to
        // BackgroundStyle._getPropertyClass.
        if(propertyID == TITLE_TEXT_STYLE) return GlobalInfoTable._loadClass("com.ralnoro.graphics.chart.bean.TextStyle");
        else if(propertyID == VALUE_TEXT_STYLE) return GlobalInfoTable._loadClass("com.ralnoro.graphics.chart.bean.TextStyle");
        else return BackgroundStyle._getPropertyClass(propertyID);
    }
}
