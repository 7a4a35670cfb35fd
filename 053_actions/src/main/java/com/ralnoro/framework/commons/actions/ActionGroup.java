/*
 * Keeps a set of actions mutually exclusive by their boolean "state" value, like a radio group.
 * Each added action gets this group as a property listener. Turning one member on switches every
 * other member off, and turning off the last selected member is reverted so one member stays on.
 */
package com.ralnoro.framework.commons.actions;

import com.ralnoro.swing.util.Action;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

/**
 * Internal.
 */
final class ActionGroup implements PropertyChangeListener {

  /**
   * Created on the first add and holds only items that ActionsList accepts.
   */
  List _actions;

  public void add(Action action) {
    if (null == _actions) {
      _actions = new ActionsList();
    }
    _actions.add(action);
    action.addPropertyChangeListener(this);
  }

  /**
   * Returns the first member whose state is true, or null when none is on or the group is empty.
   */
  private Action getSelectedAction() {
    if (null != _actions && !_actions.isEmpty()) {
      int cnt = _actions.size();
      for (int i = 0; i < cnt; i++) {
        Action action = (Action) _actions.get(i);
        if (ToggleStateAction.getState(action)) {
          return action;
        }
      }
      return null;
    } else {
      return null;
    }
  }

  public void propertyChange(PropertyChangeEvent event) {
    if ("state".equals(event.getPropertyName())) {
      if (!(event.getSource() instanceof Action)) {
        // Do nothing.
        return;
      }

      // Check for pros and cons of changes.
      boolean newValue = false;
      Object obj = event.getNewValue();
      if (obj instanceof Boolean) {
        newValue = ((Boolean) obj).booleanValue();
      }
      boolean oldValue = false;
      obj = event.getOldValue();
      if (obj instanceof Boolean) {
        oldValue = ((Boolean) obj).booleanValue();
      }

      // Non-Boolean old or new values count as false, so an event whose two sides then match is
      // ignored.
      if (newValue == oldValue) {
        // Do nothing.
        return;
      } else if (oldValue) {
        // When no member remains on, the switched-off action is set back to true. When the
        // switch-off comes from the deselect loop below, the newly selected action is already on,
        // so nothing is undone.
        if (getSelectedAction() == null) {
          // "Undo" the change.
          ToggleStateAction.setState((Action) event.getSource(), oldValue);
          return;
        }
      } else if (newValue) {
        Action action = (Action) event.getSource();
        // Deselect other actions on _actions.
        int cnt = _actions.size();
        for (int i = 0; i < cnt; i++) {
          Action a = (Action) _actions.get(i);
          if (!a.equals(action) && ToggleStateAction.getState(a)) {
            ToggleStateAction.setState(a, false);
          }
        }
      }
    }
    return;
  }

}
