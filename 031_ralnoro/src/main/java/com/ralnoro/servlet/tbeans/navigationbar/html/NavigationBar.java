/*
 * Renders an HTML navigation bar from the NavigationBar.html template by default, with container
 * and element styles drawn from a default style map shared by every instance. The bar is visible
 * only when a column, row or edit child exists and is visible. When it is not, the inherited write
 * skips the template and only cleans up resources.
 */
package com.ralnoro.servlet.tbeans.navigationbar.html;

import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationBar;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationBarElement;
import com.ralnoro.util.MapWithDefaults;

import java.util.HashMap;

/**
 * HTML navigation bar; visible when any of its column, row or edit
 * elements is visible.
 */
public class NavigationBar extends BaseNavigationBar implements NavigationBarStyleKeysInterface
{

  /**
   * Default template file name
   */
  public static final String DEFAULT_TEMPLATE_FILE_NAME = "NavigationBar.html";

  /**
   * Construct a NavigationBar
   */
  public NavigationBar()
  {
  super();
    setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
    // The shared defaults must be filled before they are attached, and the cast requires the
    // inherited style map to be a MapWithDefaults.
    setupDefaultStyleMap();
    ((MapWithDefaults)getStyleMap()).setDefaultMap(defaultStyleMap);
  }

  /* Resource key prefix for NavigationBar */
  public final static String RB_KEY = "NavigationBar.";


  public boolean isVisible()
  {
    if (!super.isVisible()) return false;
    // Children are checked column, row, then edit, stopping at the first visible one; a missing
    // child counts as hidden, so with no children the bar is hidden.
    boolean componentVisible = false;
    BaseNavigationBarElement componentElement = 
      (BaseNavigationBarElement)getComponent("NAVIGATIONBAR_COLUMN_ELEMENT");
    if (componentElement !=null)
    {
      componentVisible = componentElement.isVisible();
    }
    if (!componentVisible)
    {
      componentElement = 
        (BaseNavigationBarElement)getComponent("NAVIGATIONBAR_ROW_ELEMENT");
      if (componentElement != null)
      {
        componentVisible = componentElement.isVisible();        
      }
    }
    if (!componentVisible)
    {
      componentElement = 
        (BaseNavigationBarElement)getComponent("NAVIGATIONBAR_EDIT_ELEMENT");
      if (componentElement != null)
      {
        componentVisible = componentElement.isVisible();        
      }
    }
    return componentVisible;
    
  }

  private static final HashMap defaultStyleMap = new HashMap();
  
  private static synchronized void setupDefaultStyleMap()
  {
    // The empty check fills the shared map once for all instances, and the lock keeps two
    // constructors from filling it at the same time.
    if (defaultStyleMap.size() == 0)
    {
      defaultStyleMap.put("NAVIGATIONBAR_CONTAINER_STYLE",
                          new ImmutableStyleInfo("navigationBar"));
      defaultStyleMap.put("NAVIGATIONBAR_ELEMENT_STYLE",
                          new ImmutableStyleInfo("navigationBarElement"));
    }
  }
}
