package com.ralnoro.visuals;

import com.ralnoro.awt.Panel;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.util.Util;

import java.awt.Color;
import java.awt.Component;
import java.beans.PropertyChangeEvent;

/**
 * A panel that has a tab button. The folder's text is the text of its
 * tab button.
 * <br>
 * <tt>TabFolder</tt> extends <tt>com.ralnoro.awt.Panel</tt> and implements
 * <tt>com.ralnoro.visuals.TabFolderInterface</tt>
 * and <tt>com.ralnoro.lang.StringDataInterface</tt>.
 *
 * @see com.ralnoro.awt.Panel Panel
 * @see TabButtonInterface  TabButtonInterface
 * @see TabFolderInterface TabFolderInterface
 * @see com.ralnoro.lang.StringDataInterface StringDataInterface
 * @see com.ralnoro.visuals.TabButton TabButton
 */



public class TabFolder extends Panel implements TabFolderInterface, StringDataInterface {
  public static final String  RB_KEY = "TabFolder.";
  static final long serialVersionUID = -8049797480428239854L;
  /**
   * This is null until setDefaultValues runs and is package-visible.
   */
  TabButtonInterface tabButton;

  public static ExtendedBeanInfo getExtendedBeanInfo() {
    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    ebi.defaultInputPropertyName = "text";
    ebi.defaultOutputPropertyName = "text";
    ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
    return ebi;
  }

  /**
   * 0x7c is 124 and 0xf8 is 248, shared by all TabFolders.
   */
  private static int  defaultHeight = 0x7c;
  private static int  defaultWidth   = 0xf8;

  public static int getDefaultHeight() {
  return defaultHeight;
  }

  public static int getDefaultWidth() {
   return defaultWidth;
  }

  public synchronized static void setDefaultHeight( int newHeight) {
  defaultHeight = newHeight;
  }

  public synchronized static void setDefaultWidth( int newWidth) {
  defaultWidth = newWidth;
  }
  /**
   * TabFolder constructor. Create a new object of type TabFolder.
   *
   */
  public TabFolder() {
    super();
  }
  /**
   * TabFolder constructor. Create a new object of type TabFolder.
   *
   * @param item Specifies the object to be displayed on the tab button.
   */
  public TabFolder(Object item) {
    super();
    // tabButton must already be non-null when super() returns, or this throws
    // NullPointerException.
    tabButton.setItem(item);
  }
  /**
   * Get the tab button of this folder.
   *
   *
   * @return A TabButtonInterface object.
   */
  public TabButtonInterface getTabButton() {
    return tabButton;
  }
  /**
   * Passes a text change of the tab button on as a text change of this folder.
   *
   *
   * @param evt A PropertyChangeEvent object that describes the event source and the property that has changed.
   */
  public void propertyChange(PropertyChangeEvent evt) {
    super.propertyChange(evt);
    String propName = evt.getPropertyName();
    // The source is compared by identity, so only "text" events from the current tab button are
    // re-fired as this folder's text.
    if (evt.getSource() == tabButton) {
      if (propName != null) {
        if (propName.equals("text")) {
          firePropertyChange("text", evt.getOldValue(), evt.getNewValue());
        }
      }
    }
  }
   /**
    * Set default values.
    */

   public void setDefaultValues() {
      super.setDefaultValues() ;
      // This always installs a TabButton and fires no tabButton event.
      tabButton  = new TabButton(RB.getStringResource(RB_KEY, "defaultTab.txt"));
   }

   /**
    * Set the tabButton property. A null value is ignored.
    *
    *
    * @param newTabButton A TabButtonInterface object.
    *
    * @property true
    */
   public void setTabButton(TabButtonInterface newTabButton) {
      // Null is ignored, so once set the folder always keeps a button.
      if (newTabButton != null)  {
         if (!Util.equal(tabButton, newTabButton)) {

            TabButtonInterface oldTabButton = tabButton;
            tabButton = newTabButton;

           firePropertyChange("tabButton", oldTabButton, tabButton);
         }
      }
   }
  /**
   * Get the text of the tab button.
   *
   *
   * @return A String value, or null if the tab button has no text.
   */
  public String getText() {
    // This returns null when the button does not implement StringDataInterface.
    String result = null;
    if (tabButton != null) {
      if (tabButton instanceof StringDataInterface) {
        result = ((StringDataInterface) tabButton).getText();
      }
    }
    return result;
  }
  /**
   * Set the text of the tab button.
   *
   *
   * @param t A String value.
   */
  public void setText(String t) {
    // The call is silently ignored if there is no button or it has no text property.
    if (tabButton != null) {
      if(tabButton instanceof StringDataInterface) {
       ((StringDataInterface) tabButton).setText(t);
      }
    }
  }
  /**
   * Set the background color of the folder and of its tab button.
   *
   * @param c A Color object.
   */
  public void setBackground(Color c) {
    // The colors are compared by reference, so an equal but distinct Color still updates the
    // folder and its button. Only a button that is a Component gets the color.
    if (c != getBackground()) {
      Color oldColor = getBackground();
      super.setBackground(c);
      if (tabButton instanceof Component) {
        ((Component) tabButton).setBackground(c);
        ((Component) tabButton).repaint();
      }
      firePropertyChange("background", oldColor, c);
    }
  }
}
