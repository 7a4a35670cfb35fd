/*
 * A style map that holds two text styles for a contents area, one for titles and one for values,
 * each with get, set, isSet and unset accessors keyed by its constant. Type lookups for these two
 * keys resolve here, and every other key goes on to VisibleColorStyle.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.GlobalInfoTable;

public class ContentsStyle extends StyleAdapter
{
  static final long serialVersionUID = 8347518009596830325L;

  public static final String TITLE_TEXT_STYLE ="titleTextStyle";
  public static final String VALUE_TEXT_STYLE ="valueTextStyle";

  public TextStyle getTitleTextStyle()
  { return (TextStyle) get(TITLE_TEXT_STYLE); }

  public void setTitleTextStyle(TextStyle newValue)
  { nonNullSet(TITLE_TEXT_STYLE, newValue); }
  
  public boolean isTitleTextStyleSet()
  { return containsKey(TITLE_TEXT_STYLE); }
  
  public void unsetTitleTextStyle()
  { remove(TITLE_TEXT_STYLE); }

  public TextStyle getValueTextStyle()
  { return (TextStyle) get(VALUE_TEXT_STYLE); }

  public void setValueTextStyle(TextStyle newValue)
  { nonNullSet(VALUE_TEXT_STYLE, newValue); }
  
  public boolean isValueTextStyleSet()
  { return containsKey(VALUE_TEXT_STYLE); }
  
  public void unsetValueTextStyle()
  { remove(VALUE_TEXT_STYLE); }

  /**
   * The instance method only forwards to the static form, which subclass lookups can chain to in
   * the same way this one chains to VisibleColorStyle.
   */
  public Class getPropertyClass(String propertyID)
  { return _getPropertyClass(propertyID); }

  /**
   * IDs are matched by reference against the constants, and anything else is delegated to
   * VisibleColorStyle. Both text-style properties map to com.ralnoro.graphics.chart.bean.TextStyle.
   */
  static Class _getPropertyClass(String propertyID)
  {
    Class retClass = null;

    if (propertyID == TITLE_TEXT_STYLE)
      retClass = GlobalInfoTable._loadClass("com.ralnoro.graphics.chart.bean.TextStyle");
    else
    if (propertyID == VALUE_TEXT_STYLE)
      retClass = GlobalInfoTable._loadClass("com.ralnoro.graphics.chart.bean.TextStyle");
    else
      retClass = VisibleColorStyle._getPropertyClass(propertyID);

    return retClass;
  }

}
