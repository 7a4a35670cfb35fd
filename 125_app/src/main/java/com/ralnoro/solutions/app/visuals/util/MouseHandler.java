/*
 * Turns mouse gestures into actions. A double click runs the configured double-click action. A
 * popup-trigger press or release shows a popup menu, built from the configured action list, at the
 * mouse point. The menu factory is created on the first popup, and setIconMap keeps its icon map
 * in step after that.
 */
package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;
import com.ralnoro.swing.visuals.util.ActionUIFactory;
import com.ralnoro.swing.visuals.util.IconMap;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

public class MouseHandler extends MouseAdapter
{
  private ActionUIFactory _uiFactory;
  private IconMap _iconMap;
  
  private Action _doubleClickAction;
  private ActionList _popupMenuActions;
  
  public Action getDoubleClickAction()
  {
    return _doubleClickAction;
  }

  public void setDoubleClickAction(Action action)
  {
    _doubleClickAction = action;
  }

  public ActionList getPopupMenuActions()
  {
    return _popupMenuActions;
  }
  
  public void setPopupMenuActions(ActionList popupMenuActions)
  {
    _popupMenuActions = popupMenuActions;
  }

  public void mouseClicked(MouseEvent event)
  {
    // Only a count of exactly two fires, so a third click in the same burst does not run the
    // action again.
    if (event.getClickCount() == 2)
    {
      onDoubleClick(event);
    }
  }
  
  public void mousePressed(MouseEvent event)
  {
    // The popup trigger is checked on both press and release because platforms differ in which
    // event carries it.
    if (event.isPopupTrigger())
    {
      onShowPopupMenu(event);
    }
  }

  public void mouseReleased(MouseEvent event)
  {
    if (event.isPopupTrigger())
    {
      onShowPopupMenu(event);
    }
  }
  
  protected void onShowPopupMenu(MouseEvent event)
  {
    ActionList popupActions = getPopupMenuActions();
    // With no list set, or a list with no actions, no menu is shown.
    if (popupActions != null 
        && popupActions.getActions() != null
        && !popupActions.getActions().isEmpty())
    {
      // The factory is built once and reused, so later icon-map changes must reach it through
      // setIconMap.
      if (_uiFactory == null)
      {
        // ensure the UI factory handles all the popup stuff relative correctly
        _uiFactory = new ActionUIFactory();
        _uiFactory.setIconMap(getIconMap()); 
      }
      JPopupMenu menu = _uiFactory.getPopupMenu(popupActions);
      Point pt = event.getPoint();
      // The point is in the source component's coordinates, so the menu opens where the mouse was.
      menu.show((Component)event.getSource(), pt.x, pt.y);
    }
  }
  
  protected void onDoubleClick(MouseEvent event)
  {
    Action dblClickAction = getDoubleClickAction();
    if (dblClickAction != null)
    {
      dblClickAction.performAction();
    }
  }

  public IconMap getIconMap()
  {
    return _iconMap;
  }

  public void setIconMap(IconMap iconMap)
  {
    _iconMap = iconMap;
    if (_uiFactory != null)
    {
      _uiFactory.setIconMap(_iconMap);
    }
  }
}
