/*
 * Keeps a color legend's continuous, colorScheme and sort settings as keyed entries in the
 * inherited style map, with get, set, isSet and unset accessors for each key. _getPropertyClass
 * reports each key's value type and hands other keys on to LegendStyle.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.GlobalInfoTable;

public class ColorLegendStyle extends LegendStyle
{
  static final long serialVersionUID = -8766887675170991985L;

  public static final String CONTINUOUS   ="continuous";
  public static final String COLOR_SCHEME ="colorScheme";
  public static final String SORT         ="sort";

  public boolean isContinuous()
  { return get(CONTINUOUS) == null ? false : ((Boolean) get(CONTINUOUS)).booleanValue(); }

  public void setContinuous(boolean newValue)
  { set(CONTINUOUS, new Boolean(newValue)); }
  
  public boolean isContinuousSet()
  { return containsKey(CONTINUOUS); }
  
  public void unsetContinuous()
  { remove(CONTINUOUS); }

  public ColorScheme getColorScheme()
  { 
    if (!containsKey(COLOR_SCHEME))  
    {
      disableEvents();
      setColorScheme(new ColorScheme());
      enableEvents(false);
    }
    
    return (ColorScheme) get(COLOR_SCHEME); 
  }

  public void setColorScheme(ColorScheme newValue)
  { nonNullSet(COLOR_SCHEME, newValue); }
  
  public boolean isColorSchemeSet()
  { return containsKey(COLOR_SCHEME); }
  
  public void unsetColorScheme()
  { remove(COLOR_SCHEME); }

  public SortTypes getSort()
  { return (SortTypes) get(SORT); }

  public void setSort(SortTypes newValue)
  { nonNullSet(SORT, newValue); }
  
  public boolean isSortSet()
  { return containsKey(SORT); }
  
  public void unsetSort()
  { remove(SORT); }

  public Class getPropertyClass(String propertyID)
  { return _getPropertyClass(propertyID); }

  static Class _getPropertyClass(String propertyID)
  {
    Class retClass = null;

    // IDs are compared by reference, so callers must pass these constants or equal interned
    // literals; an equal string built at runtime falls through to LegendStyle.
    if (propertyID == CONTINUOUS)
      retClass = booleanClass == null ?
                 booleanClass = classForName("java.lang.Boolean") :
                 booleanClass;
    else
    if (propertyID == COLOR_SCHEME)
      retClass = GlobalInfoTable._loadClass("com.ralnoro.graphics.chart.bean.ColorScheme");
    else
    if (propertyID == SORT)
      retClass = GlobalInfoTable._loadClass("com.ralnoro.graphics.chart.bean.SortTypes");
    else
      retClass = LegendStyle._getPropertyClass(propertyID);

    return retClass;
  }
  /**
   * Caches the Boolean class after its first lookup in _getPropertyClass.
   */
  static Class booleanClass;
  
  /**
   * A missing class surfaces as NoClassDefFoundError with the ClassNotFoundException as its cause;
   * the outer catch passes every throwable on unchanged through rethrow.
   */
  static Class classForName(String value)
  {
    try
    {
      try
      {
        Class retValue = null;
        retValue = Class.forName(value);
        return retValue;
      }
      catch(ClassNotFoundException e)
      {    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);  }
    }
    catch (Throwable t)
    {
      Throwable t1 = t;
      throw rethrow(t1);
    }
  }
  
  /**
   * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws clause;
   * the method never returns normally, and its return type only lets callers write throw
   * rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
  {
    throw (T) t;
  } 
}
