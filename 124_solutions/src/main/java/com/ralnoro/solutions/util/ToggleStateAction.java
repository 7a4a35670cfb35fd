package com.ralnoro.solutions.util;

import com.ralnoro.swing.util.Action;

/**
 * An action that has a persistent state which is toggled every time the action
 * is performed.
 * 
 */
public class ToggleStateAction extends DefaultAction {
   /**
    * The field itself is not read; the state lives in the action's value map under STATE_PROPERTY.
    */
   private boolean _state;
   private static final boolean DEFAULT_STATE = true;

   public static String STATE_PROPERTY = "state";

   /**
    * Constructs a state using the default state value (DEFAULT_STATE).
    */
   public ToggleStateAction() {
      // The default state is true.
      this(DEFAULT_STATE);
   }

   /**
    * Constructs a state toggle action.
    * @param state the initial value of the state.
    */
   public ToggleStateAction(boolean state) {
      super();
      // This is set before setState, which routes through the putValue override below.
      putValue("Type", "boolean");
      setState(state);
   }

   public void performAction() {
      setState(!getState());
   }

   public boolean getState() {
      Object value = getValue(STATE_PROPERTY);
      // If nothing is stored yet, this reports true, matching the default constructor.
      if (value == null) {
         return DEFAULT_STATE;
      } else {
         return ((Boolean)value).booleanValue();
      }
   }

   public void setState(boolean state) {
      ToggleStateAction.setState(this, state);
   }

   /**
    * Only Boolean values are accepted for the state key. A null or any other type throws, so
    * getState's cast cannot fail.
    */
   public void putValue(String key, Object value) {
      if (STATE_PROPERTY.equals(key)) {
         if (!(value instanceof Boolean)) {
            throw new IllegalArgumentException(
                  "State value must be of type boolean.");
         }
      }
      super.putValue(key, value);
   }

   /**
    * For an action of another class, a missing or non-Boolean state reads as false, not as
    * DEFAULT_STATE.
    */
   public static final boolean getState(Action a) {
      if (a instanceof ToggleStateAction) {
         return ((ToggleStateAction)a).getState();
      }
      Object value = a.getValue(STATE_PROPERTY);
      if (value != null && value instanceof Boolean) {
         return ((Boolean)value).booleanValue();
      } else {
         return false;
      }
   }

   public static final void setState(Action a, boolean value) {
      a.putValue(STATE_PROPERTY, value ? Boolean.TRUE : Boolean.FALSE);
   }
}
