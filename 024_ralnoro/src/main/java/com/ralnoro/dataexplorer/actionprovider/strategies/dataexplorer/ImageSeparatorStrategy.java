package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.strategies.BaseActionStrategy;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Separator strategy that places an image in the menu to separate one group of menu items
 * from another.
 */
public class ImageSeparatorStrategy extends BaseActionStrategy
{
  static final String RB_KEY = "SeparatorStrategy."; //$NON-NLS-1$
  
  public ImageSeparatorStrategy()
  {
    super();
  }
  
  /**
   * The util is passed to the base as its util object; getImageName casts it back to
   * VisualDataExplorerActionUtil.
   */
  public ImageSeparatorStrategy(boolean javaVersion, VisualDataExplorerActionUtil util)
  {
    super(javaVersion, util);
  }
  
  private Map styleMap = null;
  private static final StyleInfo separatorMenuItem = new StyleInfo("ImageSeparatorMenuItemContainer"); //$NON-NLS-1$
  /**
   * provide a style map for separators.
   * @return style map.
   */
  private Map getSeparatorStyleMap()
  {
    // Built lazily once per strategy instance and shared by every action it initializes.
    if (styleMap == null)
    {
      // Load factor 1 lets the map hold up to 16 entries before resizing; only one entry is
      // stored.
      styleMap = new HashMap(16, 1);
      // Only the MENU area gets the separator container style.
      styleMap.put("MENU", separatorMenuItem); //$NON-NLS-1$
    }
    return styleMap;
  }
  
  protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale)
  {
    super.initializeActionAttributes(action, areaType, locale);
    //
    // to avoid getting anchor for separator
    //
    ((HttpAction)action).setLink(false);
    // label
    action.putValue("Name", null); //$NON-NLS-1$
    // All separator values are static, so none is re-resolved per render.
    action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE); //$NON-NLS-1$
    
    // separator image
    action.putValue("SmallIconName", getImageName()); //$NON-NLS-1$
    action.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE); //$NON-NLS-1$
    
    action.putValue("StyleMap", getSeparatorStyleMap()); //$NON-NLS-1$
    action.getAttributeDescriptor("StyleMap").setSupplementalProperty("DYNAMIC", Boolean.FALSE); //$NON-NLS-1$
    
  }
  
  /**
   * Get the image name of the separator.
   */
  public String getImageName()
  {
    ComponentPropertyManager cpm = ((VisualDataExplorerActionUtil)getUtilObject()).cpm;
    if (null != cpm)
      return cpm.getImageName("Menu_Divider");
    else
      return "MenuDivider.gif";
  }
  /**
   * Duplicates the fallback literal in getImageName.
   */
  private static final String menuDividerImage = "MenuDivider.gif";
}
