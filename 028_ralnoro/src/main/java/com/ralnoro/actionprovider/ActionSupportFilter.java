package com.ralnoro.actionprovider;

import com.ralnoro.entities.BaseEntity;

import java.awt.Component;
import java.util.Locale;
import java.util.Map;

/**
 * L13n class An ActionSupportFilter filters actions by a specific ActionSupport type. It can also carry
 * ListIndex and ActionIndex values, an ActionStatus, delay, areaType, viewer and a map of hidden actions.
 * 
 */
public class ActionSupportFilter extends BaseEntity {

  /**
   * Plain data holder; none of these fields is checked or validated.
   */
  private String                      supportType;
  private String                      areaType;
  private ActionProviderViewInterface viewer;
  /**
   * The index fields default to 0 and the constructor does not set them.
   */
  private int                        actionIndex;
  private int                        listIndex;
  private int                        actionStatus;
  private boolean                    delay;
  private Map                        hiddenActionsMap;
  private Locale                     locale;
  private String                     viewerId;
  private boolean                    poolingOn;
  private boolean                    swing;
  private java.util.List             validAreaValues;
  
  public ActionSupportFilter() {
      this(null, null, null);
  }
  
  public ActionSupportFilter(String type, String areaType, ActionProviderViewInterface viewer) {
      setActionSupportType(type);
      setAreaType(areaType);
      setViewer(viewer);
      // Status 0 and delay false are the explicit defaults on every construction path.
      setActionStatus(0);
      setDelay(false);
  }

  public ActionSupportFilter(String type, String areaType, ActionProviderViewInterface viewer, boolean delay) {
      this(type, areaType, viewer);
      setDelay(delay);
  }
  
  public void setActionSupportType(String type) {
      this.supportType = type;
  }

  public void setActionStatus(int actionStatus) {
      this.actionStatus = actionStatus;
  }

  public void setDelay(boolean delay) {
      this.delay = delay;
  }
  
  public void setAreaType(String type) {
      this.areaType = type;
  }
  
  public void setActionIndex(int actionIndex) {
      this.actionIndex = actionIndex;
  }
  
  public void setListIndex(int listIndex) {
      this.listIndex = listIndex;
  }
  
  public String getActionSupportType() {
      return this.supportType;
  }
  
  public String getAreaType() {
      return areaType;
  }
  
  public int getActionIndex() {
      return actionIndex;
  }
  
  public int getListIndex() {
      return listIndex;
  }
  
  public int getActionStatus() {
      return actionStatus;
  }

  public boolean getDelay() {
      return delay;
  }

  public void setViewer(ActionProviderViewInterface viewer) {
      this.viewer = viewer;
  }

  public ActionProviderViewInterface getViewer() {
      return viewer;
  }

  /**
   * Stores the reference passed in, without copying the map.
   */
  public void setHiddenActionsMap(Map hiddenActionsMap) {
      this.hiddenActionsMap = hiddenActionsMap;
  }

  public Map getHiddenActionsMap() {
      return hiddenActionsMap;
  }

  /**
   * Sets the locale of the action texts asked for with this filter; null for the viewer's.
   */
  public void setLocale(Locale locale) {
      this.locale = locale;
  }

  /**
   * The locale set, else the viewer's when it is a component, else the default locale.
   */
  public Locale getLocale() {
      if (locale != null) {
          return locale;
      }
      if (viewer instanceof Component) {
          try {
              return ((Component) viewer).getLocale();
          } catch (java.awt.IllegalComponentStateException e) {
              // a component without a locale of its own and not yet in a container
          }
      }
      return Locale.getDefault();
  }

  /**
   * Sets the id the viewer writes for the actions got with this filter, for instance one per
   * table cell; null for the viewer's own.
   */
  public void setViewerId(String viewerId) {
      this.viewerId = viewerId;
  }

  public String getViewerId() {
      return viewerId;
  }

  /**
   * Sets whether the actions got with this filter come from the provider's pools, to be given
   * back with returnActionList once written.
   */
  public void setPoolingOn(boolean poolingOn) {
      this.poolingOn = poolingOn;
  }

  public boolean isPoolingOn() {
      return poolingOn;
  }

  /**
   * Sets whether the actions are for a Swing viewer rather than a web page.
   */
  public void setSwing(boolean swing) {
      this.swing = swing;
  }

  public boolean isSwing() {
      return swing;
  }

  /**
   * Sets the values of the area the action being checked is registered for (null when it is
   * registered for the whole area type); its strategy checks the filter's area against them.
   */
  public void setValidAreaValues(java.util.List validAreaValues) {
      this.validAreaValues = validAreaValues;
  }

  public java.util.List getValidAreaValues() {
      return validAreaValues;
  }
}
