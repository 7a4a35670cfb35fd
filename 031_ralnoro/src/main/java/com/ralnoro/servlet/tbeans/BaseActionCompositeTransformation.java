package com.ralnoro.servlet.tbeans;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.HttpActionProviderViewInterface;
import com.ralnoro.actionprovider.support.HttpViewerSupport;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * This is the abstract class for composite components that will contain a reference to an Action.
 */
public abstract class BaseActionCompositeTransformation extends BaseCompositeTransformation implements HttpActionProviderViewInterface {

  protected HttpViewerSupport viewerSupport;
  private Map componentActionTypeMap;

  public Object getUniqueId() {
    return getViewerSupport().getUniqueId();
  }

  public void setUniqueId(Object uniqueId) {
    getViewerSupport().setUniqueId(uniqueId);
  }

  public void setActionVisible(String areaType, String actionType, boolean visible) {
    getViewerSupport().setActionVisible(areaType, actionType, visible);
  }

  public boolean isActionVisible(String areaType, String actionType) {
    return getViewerSupport().isActionVisible(areaType, actionType);
  }

  public Collection listAreaTypes() {
    return getViewerSupport().listAreaTypes();
  }

  public Collection listActionTypes(String areaType) {
    return getViewerSupport().listActionTypes(areaType);
  }

  public void setActionSupportType(String type) {
    getViewerSupport().setActionSupportType(type);
  }

  public String getActionSupportType() {
    return getViewerSupport().getActionSupportType();
  }

  public Object getComponentActionType(Object component) {
    return getComponentActionTypeMap().get(component);
  }

  public void setComponentActionType(Object component, Object actionType) {
    getComponentActionTypeMap().put(component, actionType);
  }

  /** 
   * This method is overriden in order to map the component to its associated action.
   *
   * @param name       The name of the component.
   * @param bt         The transformation to use as the component.
   * @param actionType The action type for this component.
   */
  public void setComponent(String name, TransformationInterface bt, String actionType) {
    getComponentActionTypeMap().put(name, actionType);
    super.setComponent(name, bt);
  }

  protected HttpAction getComponentAction(Object component) {
    HttpAction action = null;
    HttpActionProvider actionProvider = getActionProvider();

    if (component != null && actionProvider != null) {
      // Keys are the names passed to setComponent, or whatever setComponentActionType was given;
      // the cast fails if a non-String action type was stored under this key.
      String actionType = (String) getComponentActionTypeMap().get(component);
      if (actionType == null) {
        return action;
      }
      ActionSupportFilter filter = getActionFilter(actionType);
      // getActionFilter returns null in this class, so no actions are produced unless a subclass
      // overrides it.
      if (filter == null) {
        return action;
      }
      // Pooling is switched on here, so each action returned from this method must be handed back
      // through returnAction; applyTemplate does that after rendering.
      filter.setPoolingOn(true);
      action = (HttpAction) actionProvider.getAction(actionType,filter);
    }
    
    return action;
  }
  
  /**
   * Subclasses override this to supply a filter for an action type; a null result means the
   * component is given no action.
   */
  protected ActionSupportFilter getActionFilter(String actionType) {
    return null;
  }

  /**
   * Before invoking the template, prepare the visible components so that they will contain the associated actions
   * attributes.  Then after rendering the component, return the actions to the action provider pool.  If an action
   * provider has not been associated with this transformation, then use the default transformation for rendering
   * this component.
   *
   * @param defaultTrans A transformation (or null) to use for the default rendering of this transformation.
   */
  public String applyTemplate(BaseTransformation defaultTrans) {
    return applyTemplate(defaultTrans, null);
  }

  /**
   * Before invoking the template, prepare the visible components so that they will contain the associated actions
   * attributes.  Then after rendering the component, return the actions to the action provider pool.  If an action
   * provider has not been associated with this transformation, then use the default transformation for rendering
   * this component.
   *
   * @param defaultTrans A transformation (or null) to use for the default rendering of this transformation.
   */
  public String applyTemplate(BaseTransformation defaultTrans, String templateName) {

    Map compMap = getComponentActionTypeMap();
    Map visibleComps = getVisibleComponents();
    // With no action-type mappings or no visible components there are no actions to attach, so
    // rendering goes straight to the superclass and nothing is taken from the pool.
    if (compMap.isEmpty() || visibleComps == null || visibleComps.isEmpty()) {
      return super.applyTemplate(defaultTrans, templateName);
    }
    
    HttpAction action;
    // Keys come from the action-type map and are looked up in the visible components, so mapped
    // components that are not visible are skipped and get no action.
    Iterator it = compMap.keySet().iterator();
    List actionList = null;
    while (it.hasNext()) {
      Object component = it.next();
      Object bt = visibleComps.get(component);
      if (bt == null) {
        continue;
      }
      // Only URL-capable components receive an action; other component types keep their own
      // attributes even when an action type is mapped for them.
      if (bt instanceof URLInterface) {
        action = getComponentAction(component);
        if (action != null) {
          moveActionAttributesToComponent(action, bt);
          // The list is created lazily, so a null list after the loop means no action was borrowed
          // and none has to be returned.
          if (actionList == null) {
            actionList = new Vector();
          }
          actionList.add(action);
        }
      }
    }
    
    // if we are using templates, we need to wait to return the actions until
    // after the template is finished and the components are destroyed.
    String body = super.applyTemplate(defaultTrans, templateName);

    // Actions are returned only after super.applyTemplate has finished, because the template
    // renders from the attributes copied out of each borrowed action.
    if (actionList == null) {
      return body;
    }
    HttpActionProvider actionProvider = getActionProvider();
    // If the provider is null at this point, the borrowed actions are not returned to any pool.
    if (actionProvider == null) {
      return body;
    }
    int len = actionList.size();
    for (int i = 0; i < len; i++) {
      action = (HttpAction) actionList.get(i);
      actionProvider.returnAction((BaseAction) action);
    }
    return body;
  }
  
  /**
   * Move any attributes that exist in the action to the transformation component.
   *
   * @param action    The action that contains the attributes needed by the transformation component.
   * @param component The transformation component.
   */
  protected void moveActionAttributesToComponent(HttpAction action, Object component) {
    // A component may implement several of these interfaces, and each one that matches copies its
    // own attributes from the same action.
    if (component instanceof AlternateTextInterface) {
      moveAlternateText((AlternateTextInterface) component, action);
    }

    if (component instanceof LabelInterface) {
      moveLabel((LabelInterface) component, action);
    }

    if (component instanceof ImageInterface) {
      moveImage((ImageInterface) component, action);
    }

    if (component instanceof DisabledImageInterface) {
      moveDisabledImage((DisabledImageInterface) component, action);
    }

    if (component instanceof ImagePositionInterface) {
      moveImagePosition((ImagePositionInterface) component, action);
    }

    if (component instanceof EnabledInterface) {
      ((EnabledInterface) component).setEnabled(action.isEnabled());
    }

    if (component instanceof URLInterface) {
      ((URLInterface) component).setURL((String) action.getValue("URL"));
    }

    if (component instanceof StyleMapInterface) {
      ((StyleMapInterface) component).setStyleMap((Map) action.getValue("StyleMap"));
    }
    
  }

  /**
   * Move the alternate text for the Action.
   *
   * @param alternateTextComponent The transformation component to be adapted.
   * @param action                 The action to get the attributes from.
   */
  private void moveAlternateText(AlternateTextInterface alternateTextComponent, HttpAction action) {
    String value = (String) action.getValue("AlternateText");
    // Fallback order is AlternateText, then ShortDescription or ShortDisabledDescription depending
    // on whether the action is enabled, then the empty string, so the component never receives
    // null.
    if (value == null) {
      // If any ALTERNATE_TEXT is not defined, then use the SHORT_DESCRIPTION or
      // SHORT_DISABLED_DESCRIPTION.
      if (action.isEnabled()) {
        value = (String) action.getValue("ShortDescription");
      }
      else {
        value = (String) action.getValue("ShortDisabledDescription");
      }

      if (value == null) {
        value = "";
      }
    }
    alternateTextComponent.setAlternateText(value);

  }

  /**
   * Move the label text for the Action.
   *
   * @param labelComponent The transformation component to be adapted.
   * @param action         The action to get the attributes from.
   */
  private void moveLabel(LabelInterface labelComponent, HttpAction action) {
    String value = (String) action.getValue("Label");
    // If the action has neither a "Label" nor a "Name" value, the component's label is set to
    // null.
    if (value == null) {
      value = (String) action.getValue("Name");
    }
    labelComponent.setLabel(value);
  }

  /**
   * Move the enabled image name for the Action.
   *
   * @param imageComponent The transformation component to be adapted.
   * @param action         The action to get the attributes from.
   */
  private void moveImage(ImageInterface imageComponent, HttpAction action) {
    // we only adapt small icons
    String value = (String) action.getValue("SmallIconName");
    // A missing icon name leaves the component's current image untouched instead of clearing it.
    if (value != null) {
      imageComponent.setImage(value);
    }
  }

  /**
   * Move the disabled image name for the Action.
   *
   * @param disabledImageComponent The transformation component to be adapted.
   * @param action                 The action to get the attributes from.
   */
  private void moveDisabledImage(DisabledImageInterface disabledImageComponent, HttpAction action) {
    // we only adapt small icons
    String value = (String) action.getValue("SmallDisabledIconName");
    if (value != null) {
      disabledImageComponent.setDisabledImage(value);
    }
  }

  /**
   * Move the image position (if specified) for the Action.
   *
   * @param imagePositionComponent The transformation component to be adapted.
   * @param action                 The action to get the attributes from.
   */
  private void moveImagePosition(ImagePositionInterface imagePositionComponent, HttpAction action) {
    String value = (String) action.getValue("TextAlignment");
    // Left or leading text alignment puts the image on the RIGHT; any other value, or none at all,
    // puts it on the LEFT.
    if (value != null && (value.equals("SwingConstants.LEFT") || value.equals("SwingConstants.LEADING"))) {
      imagePositionComponent.setImagePosition(BaseButton.RIGHT);
    }
    else {
      imagePositionComponent.setImagePosition(BaseButton.LEFT);
    }
  }

  protected void finalize() throws Throwable {

    // get the view specific information from default map to action provider
    HttpActionProvider actionProvider = getActionProvider();
    if (actionProvider != null) {
      // When this object is garbage collected, its viewer-specific state is pushed back to the
      // provider; nothing happens if no provider is set.
      actionProvider.flushViewerCommands(this);
      actionProvider.flushAdditionalViewerAttributes(this);
      actionProvider.flushViewerReferencesFromSupportClass(this);
    }

  }

  protected HttpViewerSupport getViewerSupport() {
    // Lazy creation lets the interface methods work on a fresh instance before anything has set
    // viewerSupport.
    if (viewerSupport == null) {
      viewerSupport = new HttpViewerSupport(this);
    }
    return viewerSupport;
  }

  private Map getComponentActionTypeMap() {
    if (componentActionTypeMap == null) {
      componentActionTypeMap = new HashMap();
    }
    return componentActionTypeMap;
  }

  /**
   * Set the action provider associated with this transformation.
   * 
   * @param actionProvider The HttpActionProvider or null
   */
  public void setActionProvider(HttpActionProvider actionProvider) {
    super.setActionProvider(actionProvider);
    // The provider is stored in both the superclass and the viewer support, so the two stay in
    // agreement.
    getViewerSupport().setActionProvider(actionProvider);
  }
  
}
