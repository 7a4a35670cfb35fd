/*
 * A serializable bean with three data-handling settings: whether variable culling is on, whether
 * caching is on, and a cache size limit. setDefaultValues resets them to culling off, caching on
 * and cacheMax -1, after the superclass defaults. Each setter stores the value, re-reads it
 * through the getter and fires a property change only if it differs; setCacheMax first folds every
 * value below 1 into -1.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.beans.ExtendedBeanInfo;

public class Data extends com.ralnoro.awt.Component implements java.io.Serializable
{
  public static final String RB_KEY = "Data.";
  public static final String VARIABLE_CULLING_ENABLED = "variableCullingEnabled";
  public static final String CACHING_ENABLED = "cachingEnabled";
  public static final String CACHE_MAX = "cacheMax";

  private boolean variableCullingEnabled;

  private boolean cachingEnabled;

  private int cacheMax;

  public static ExtendedBeanInfo getExtendedBeanInfo()
  {
    // Unlike ColorScheme, each property gets its own inner array of Name, Short description and
    // Description pairs.
    String[][][] propertyMetadata = {{
      {"Name", VARIABLE_CULLING_ENABLED},
      {"Short description", RB.getStringResource(RB_KEY, VARIABLE_CULLING_ENABLED + ".spd.txt")},
      {"Description", RB.getStringResource(RB_KEY, VARIABLE_CULLING_ENABLED + ".pd.txt")}},
      {{"Name", CACHING_ENABLED},
      {"Short description", RB.getStringResource(RB_KEY, CACHING_ENABLED + ".spd.txt")},
      {"Description", RB.getStringResource(RB_KEY, CACHING_ENABLED + ".pd.txt")}},
      {{"Name", CACHE_MAX},
      {"Short description", RB.getStringResource(RB_KEY, CACHE_MAX + ".spd.txt")},
      {"Description", RB.getStringResource(RB_KEY, CACHE_MAX + ".pd.txt")}}};
    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    ebi.defaultInputPropertyName = "";
    ebi.defaultOutputPropertyName = "";
    ebi.propertyMetadata = propertyMetadata;
    return ebi;
  }

    public Data()
  {}

  /**
   * Stores the arguments as given, so a cacheMax below 1 is not turned into -1 the way setCacheMax
   * would do it.
   */
  public Data(boolean variableCullingEnabled,
              boolean cachingEnabled,
              int cacheMax)
  {
    this.cachingEnabled = cachingEnabled;
    this.variableCullingEnabled = variableCullingEnabled;
    this.cacheMax = cacheMax;
  }

  public void setDefaultValues()
  {
    super.setDefaultValues();

    init();
  }

  private void init()
  {
    variableCullingEnabled = false;
    cachingEnabled = true;
    // -1 is the same value that setCacheMax stores for any limit below 1.
    cacheMax = -1;
  }

  public void setVariableCullingEnabled(boolean newVariableCullingEnabled)
  {
    boolean oldVariableCullingEnabled = isVariableCullingEnabled();
    variableCullingEnabled = newVariableCullingEnabled;
    newVariableCullingEnabled = isVariableCullingEnabled();

    // check to see if the values differ
    if (oldVariableCullingEnabled != newVariableCullingEnabled)
    {
      // The booleans are boxed through the shared Boolean constants rather than new objects.
      Boolean oldValue = oldVariableCullingEnabled ? Boolean.TRUE : Boolean.FALSE;
      Boolean newValue = newVariableCullingEnabled ? Boolean.TRUE : Boolean.FALSE;
      firePropertyChange(VARIABLE_CULLING_ENABLED, oldValue, newValue);
    }
  }

  public boolean isVariableCullingEnabled()
  { return variableCullingEnabled; }

  public void setCachingEnabled(boolean newCachingEnabled)
  {
    boolean oldCachingEnabled = isCachingEnabled();
    cachingEnabled = newCachingEnabled;
    newCachingEnabled = isCachingEnabled();

    // check to see if the values differ
    if (oldCachingEnabled != newCachingEnabled)
    {
      Boolean oldValue = oldCachingEnabled ? Boolean.TRUE : Boolean.FALSE;
      Boolean newValue = newCachingEnabled ? Boolean.TRUE : Boolean.FALSE;
      firePropertyChange(CACHING_ENABLED, oldValue, newValue);
    }
  }

  public boolean isCachingEnabled()
  { return cachingEnabled; }

  public void setCacheMax(int newCacheMax)
  {
    // cacheMax values below 1 are stored as -1
    if (newCacheMax < 1)
      newCacheMax = -1;
    int oldCacheMax = getCacheMax();
    cacheMax = newCacheMax;
    newCacheMax = getCacheMax();
    // check to see if the values differ
    if (oldCacheMax != newCacheMax)
      firePropertyChange(CACHE_MAX , new Integer(oldCacheMax), new Integer(newCacheMax));
  }

  public int getCacheMax()
  { return cacheMax; }

}
