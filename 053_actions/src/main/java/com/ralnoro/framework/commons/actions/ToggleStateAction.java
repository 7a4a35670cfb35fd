/*
 * Action holding a boolean under "state" that performAction flips. Its static helpers read and
 * write that value on any Action, which is how ActionGroup switches its members.
 */
package com.ralnoro.framework.commons.actions;

import com.ralnoro.swing.util.Action;

public class ToggleStateAction extends DefaultAction {

  private static final long serialVersionUID = 1L;
  private static final boolean DEFAULT_STATE = true;
  public static final String STATE_PROPERTY = "state";

  public ToggleStateAction() {
    this(DEFAULT_STATE);
  }

  /**
   * Marks the action as boolean-typed before storing the first state.
   */
  public ToggleStateAction(boolean initialState) {
    putValue("Type", "boolean");
    setState(initialState);
  }

  public void performAction() {
    setState(!getState());
  }

  /**
   * A missing value reads as true here, while the static getState treats a missing value on other
   * actions as false.
   */
  public boolean getState() {
    Object state = getValue(STATE_PROPERTY);
    if (null == state) {
      return DEFAULT_STATE;
    } else {
      return ((Boolean) state).booleanValue();
    }
  }

  public void setState(boolean newState) {
    ToggleStateAction.setState(this, newState);
  }

  public void putValue(String name, Object value) {
    // Keeps the state value a Boolean so the cast in getState holds.
    if (STATE_PROPERTY.equals(name) && !(value instanceof Boolean)) {
      throw new IllegalArgumentException("State value must be of type boolean.");
    }
    super.putValue(name, value);
  }

  public static final boolean getState(Action action) {
    if (action instanceof ToggleStateAction) {
      return ((ToggleStateAction) action).getState();
    } else {
      Object obj = action.getValue(STATE_PROPERTY);
      if (obj instanceof Boolean) {
        return ((Boolean) obj).booleanValue();
      } else {
        return false;
      }
    }
  }

  /**
   * Goes through putValue, so listeners such as an ActionGroup see the change.
   */
  public static final void setState(Action action, boolean newValue) {
    action.putValue(STATE_PROPERTY, newValue ? Boolean.TRUE : Boolean.FALSE);
  }

}
