package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.strategies.BaseActionStrategy;
import com.ralnoro.servlet.tbeans.StyleInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The action strategy for a separator. There is no corresponding UI object.
 * This is very useful for separating action items in menus and toolbars. 
 * 
 * 
 */
public class SeparatorStrategy extends BaseActionStrategy {
  /**
   * Key for resource bundle.
   */
  static final String RB_KEY = "SeparatorStrategy."; //$NON-NLS-1$

  /**
   * Container for style information.
   */
  private Map styleMap;

  /**
   * Instance of style info for menu item container.
   */
  private static final StyleInfo separatorMenuItem = new StyleInfo(
      "SeparatorMenuItemContainer"); //$NON-NLS-1$

  /**
   * Constructor for SeparatorStrategy.
   */
  public SeparatorStrategy() {
  }

  /**
   * Constructor for SeparatorStrategy.
   * 
   * @param swing
   *          It indicates whether to use swing.
   * @param util
   *          It contains constants and methods for the action.
   */
  public SeparatorStrategy(boolean swing, VisualDataExplorerActionUtil util) {
    // The util object is passed on to the base strategy, which this class itself never reads.
    super(swing, util);
  }

  /**
   * This method returns the map to specify the style of the separator.
   * 
   * @return separator style map.
   */
  private Map getSeparatorStyleMap() {
    // The map is built on first use and then reused for every action this strategy sets up.
    if (styleMap == null) {
      // A load factor of 1.0 delays rehashing until the table is full; with one entry it never
      // grows.
      styleMap = new HashMap(16, 1.0f);
      // Only the "MENU" area gets a separator style; other area types find no entry.
      styleMap.put("MENU", separatorMenuItem); //$NON-NLS-1$
    }

    return styleMap;
  }

  /**
   * This method is used to initialize the action attributes specific to the
   * separator.
   * 
   * @param action
   *          Contains the action.
   * @param areaType
   *          It indicates the area type.
   * @param locale
   *          It indicates the locale.
   */
  protected void initializeActionAttributes(BaseAction action, String areaType,
      Locale locale) {

    // The base attributes are set first, then overridden below for the separator.
    super.initializeActionAttributes(action, areaType, locale);
    ((HttpAction) action).setLink(false);
    // The name is a non-breaking space so the item takes up room without showing text.
    action.putValue("Name", getSeparatorString()); //$NON-NLS-1$
    action.getAttributeDescriptor("Name") //$NON-NLS-1$
        .setSupplementalProperty("DYNAMIC", Boolean.FALSE); //$NON-NLS-1$
    // Marking the name and style map non-dynamic keeps them fixed after they are set here.
    action.putValue("StyleMap", getSeparatorStyleMap()); //$NON-NLS-1$
    action.getAttributeDescriptor("StyleMap").setSupplementalProperty( //$NON-NLS-1$
        "DYNAMIC", Boolean.FALSE); //$NON-NLS-1$
  }

  /**
   * This method returns the value that is displayed as the separator in the
   * menu. It defaults to the HTML code for a space.
   * 
   * @return string that represents the separator string in the menu.
   */
  public String getSeparatorString() {
    // Subclasses can override this to show other markup as the separator.
    return "&nbsp;"; //$NON-NLS-1$
  }
}
